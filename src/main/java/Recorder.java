
/**
 * Times how long the user spends in one tab of the timeline: TimeLine.imageRec the picture tab,
 * TimeLine.vrec the video tab. startRecord begins a recording, stopRecord ends it and adds its
 * length to the tab's total.
 */
public class Recorder {
	/**
	 * Milliseconds recorded in the picture tab and in the video tab. They are static so that
	 * StoreHistory still reads them after the exit path has cleared TimeLine.imageRec and vrec.
	 */
	static long imageTime;
	static long videoTime;

	private boolean image;
	/** When the running recording began; 0 while none runs. */
	private long start;

	/** image: true for the picture tab, false for the video tab. */
	public Recorder(boolean image) {
		this.image = image;
	}

	/** Starts a recording. While one is running, it goes on. */
	public void startRecord() {
		if (start == 0) {
			start = System.currentTimeMillis();
		}
	}

	/** Ends the running recording; true when one was running. */
	public boolean stopRecord() {
		if (start == 0) {
			return false;
		}
		long time = System.currentTimeMillis() - start;
		if (image) {
			imageTime += time;
		} else {
			videoTime += time;
		}
		start = 0;
		return true;
	}
}
