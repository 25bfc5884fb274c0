class LastMonthVideoFillThread extends Thread {
    private final AppUi ui;

    LastMonthVideoFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once; skipped when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false and unchanged.
            this.ui.lastMonthRange.getlistvideoLastmonth();
            this.ui.lastMonthRange.image5.setBorderPainted(false);
            this.ui.quit = true;
            this.ui.event = true;
        }

    }
}
