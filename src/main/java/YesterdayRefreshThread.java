/**
 * Worker thread for the more button. It reloads the 2×6 grid with taps blocked, then removes the
 * progress bar, without checking loaded.
 */
class YesterdayRefreshThread extends Thread{
	private final Yesterday yesterday;
	YesterdayRefreshThread(Yesterday yesterday){
		this.yesterday = yesterday;
	}

	public void run() {
		yesterday.event = false;
        yesterday.getlistyesterday();
        AppUi.menu.removeComponent(yesterday.progressBar);
        yesterday.event = true;

	}

}
