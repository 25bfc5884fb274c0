class ThisYearVideoFillThread extends Thread {
    private final AppUi ui;

    ThisYearVideoFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once; skipped when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false.
            this.ui.thisYearRange.getlistvideoThisyear();
            this.ui.thisYearRange.image6.setBorderPainted(false);
            this.ui.quit = true;
            this.ui.event = true;
        }

    }
}
