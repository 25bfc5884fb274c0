class TodayVideoFillThread extends Thread {
    private final AppUi ui;

    TodayVideoFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once; skipped when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false.
            this.ui.todayRange.getlistvideotoday();
            this.ui.todayRange.image0.setBorderPainted(false);
            this.ui.quit = true;
            this.ui.event = true;
        }

    }
}
