
/**
 * Lists photo and video directory roots, each pairing the platform's fileconn.dir property value,
 * which is null if unset, with a fixed E: drive file URL.
 */
public class Constant {
	public static final String photosDir = System.getProperty("fileconn.dir.photos");
	public static final String videosDir = System.getProperty("fileconn.dir.videos");

	public static final String[] imagepath =
	{
		photosDir, "file:///E:/Images",

	};
	public static final String[] videopath =
	{
		videosDir, "file:///E:/Videos",
	};
}
