/*
 * Runs app.menunexter on a separate thread once started.
 */
package unnamed;

class MenuThread extends Thread {
	private final AppUi app;

	MenuThread(AppUi app) {
		this.app = app;
	}

	public void run() {
		app.menunexter();
	}
}
