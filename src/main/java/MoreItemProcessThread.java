/*
 * Worker thread that rebuilds the 2×6 grid after leaving an image opened from the more list. It
 * then removes the progress bar and the "Processing..." label it was given.
 */
import com.sun.lwuit.Label;

class MoreItemProcessThread extends Thread {
	private final MoreItemBackListener listener;
	private final Label label;

	MoreItemProcessThread(MoreItemBackListener listener,final Label label) {
		this.listener = listener;
		this.label = label;
	}
	public void run() {
		// loaded is cleared first so the loop body runs, and the body sets it to true, so the body
		// runs exactly once.
		listener.itemListener.buildThread.moreListener.yesterday.loaded = false; 
		while(!listener.itemListener.buildThread.moreListener.yesterday.loaded){
           listener.itemListener.buildThread.moreListener.yesterday.getlistyesterday();
           AppUi.menu.removeComponent(listener.itemListener.buildThread.moreListener.yesterday.progressBar);
           AppUi.menu.removeComponent(label);
           listener.itemListener.buildThread.moreListener.yesterday.loaded = true;
          }
	}
}
