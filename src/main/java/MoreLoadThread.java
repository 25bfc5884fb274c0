/*
 * Worker thread that rebuilds the 2×6 grid after the more form is left, then removes the
 * "Loading..." label and the progress bar. It clears loaded first, so its body runs once and sets
 * loaded back to true.
 */
import com.sun.lwuit.Label;

class MoreLoadThread extends Thread {
	private final MoreBackListener listener;
	private final Label label;

	MoreLoadThread(MoreBackListener listener,final Label label) {
		this.listener = listener;
		this.label = label;
	}
	public void run() {
		listener.moreListener.yesterday.loaded = false;
		while(!listener.moreListener.yesterday.loaded){
           listener.moreListener.yesterday.getlistyesterday();
           AppUi.menu.removeComponent(label);
           AppUi.menu.removeComponent(listener.moreListener.yesterday.progressBar);
           listener.moreListener.yesterday.loaded = true;
        }
	}

}
