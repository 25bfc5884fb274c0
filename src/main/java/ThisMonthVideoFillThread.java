class ThisMonthVideoFillThread extends Thread {
    private final AppUi ui;

    ThisMonthVideoFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once; skipped when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false and unchanged.
            this.ui.thisMonthRange.getlistvideoThismonth();
            this.ui.thisMonthRange.image4.setBorderPainted(false);
            this.ui.quit = true;
            this.ui.event = true;
        }

    }
}
