
/**
 * Mutable holder for a path, a filename and an integer index; the fields start null and 0, and the
 * setters store values unchecked.
 */
class GeneralClass {
	
	private int index;

	String path;
	String filename;
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
	public GeneralClass()
	{
		
	}
	public String getFilename() {
		return filename;
	}

	public String getPath() {
		return path;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public void setPath(String path) {
		this.path = path;
	}

	

}
