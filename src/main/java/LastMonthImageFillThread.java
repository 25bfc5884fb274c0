class LastMonthImageFillThread extends Thread {
    private final AppUi ui;

    LastMonthImageFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once; skipped when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false and bar stays on the menu.
            this.ui.lastMonthRange.getlistimagelastmonth();
            this.ui.lastMonthRange.video5.setBorderPainted(false);
            AppUi.menu.removeComponent(this.ui.bar);
            this.ui.quit = true;
            this.ui.event = true;
        }

    }
}
