
/**
 * Plain holder for a path, a file name and an index, with no validation.
 */
class GeneralClass {
	
	private int index;

	String a;
	String b;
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
		return b;
	}

	public String getPath() {
		return a;
	}

	public void setFilename(String filename) {
		this.b = filename;
	}

	public void setPath(String path) {
		this.a = path;
	}

	

}
