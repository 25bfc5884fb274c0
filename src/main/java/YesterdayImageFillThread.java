/**
 * Runs yesterdayRange.getlistimageYesterday on a worker thread with event false and unborders
 * video1. It sets quit and then event true, and only after that takes the bar off the menu.
 */
class YesterdayImageFillThread extends Thread {
    private final AppUi ui;

    YesterdayImageFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once; skipped when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            this.ui.yesterdayRange.getlistimageYesterday();
            this.ui.yesterdayRange.video1.setBorderPainted(false);
            this.ui.quit = true;
            this.ui.event = true;
            AppUi.menu.removeComponent(this.ui.bar);
        }

    }
}
