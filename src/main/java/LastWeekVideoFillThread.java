class LastWeekVideoFillThread extends Thread {
    private final AppUi ui;

    LastWeekVideoFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once; skipped when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false.
            this.ui.lastWeekRange.getlistvideoLastweek();
            this.ui.lastWeekRange.image3.setBorderPainted(false);
            this.ui.quit = true;
            this.ui.event = true;
        }

    }
}
