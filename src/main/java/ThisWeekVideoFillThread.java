class ThisWeekVideoFillThread extends Thread {
    private final AppUi ui;

    ThisWeekVideoFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once; skipped when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false.
            this.ui.thisWeekRange.getlistvideoThisweek();
            this.ui.thisWeekRange.image2.setBorderPainted(false);
            this.ui.quit = true;
            this.ui.event = true;
        }

    }
}
