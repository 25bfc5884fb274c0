/*
 * Worker thread that rebuilds the 2×6 grid, then removes the progress bar and the label it was
 * given. Its body runs once when loaded was cleared before start, and sets loaded back to true.
 */
import com.sun.lwuit.Label;

class YesterdayThumbBackThread extends Thread {
	private final YesterdayThumbBackListener listener;
	private final Label label;

	YesterdayThumbBackThread(YesterdayThumbBackListener listener,final Label label) {
		this.listener = listener;
		this.label = label;
	}

	public void run() {
          while(!listener.thumbListener.yesterday.loaded){
           listener.thumbListener.yesterday.getlistyesterday();
           AppUi.menu.removeComponent(listener.thumbListener.yesterday.progressBar);
           AppUi.menu.removeComponent(label );
           listener.thumbListener.yesterday.loaded = true;
          }
	}

}
