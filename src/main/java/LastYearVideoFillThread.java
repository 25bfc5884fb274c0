class LastYearVideoFillThread extends Thread {
    private final AppUi ui;

    LastYearVideoFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once; skipped when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false.
            this.ui.lastYearRange.getlistvideoLastyear();
            this.ui.lastYearRange.image7.setBorderPainted(false);
            this.ui.quit = true;
            this.ui.event = true;
        }

    }
}
