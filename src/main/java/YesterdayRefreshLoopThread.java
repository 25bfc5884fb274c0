/**
 * Worker thread for the image tab. While loaded is false, it blocks taps, rebuilds the 2×6 grid,
 * removes the progress bar, and sets both flags back to true.
 */
class YesterdayRefreshLoopThread extends Thread{
	private final Yesterday yesterday;
	YesterdayRefreshLoopThread(Yesterday yesterday){
		this.yesterday = yesterday;
	}


	public void run() {
        while(!yesterday.loaded){
        	yesterday.event = false;
        yesterday.getlistyesterday();
        AppUi.menu.removeComponent(yesterday.progressBar);
        yesterday.loaded = true;
        yesterday.event = true;
        }
	}
}
