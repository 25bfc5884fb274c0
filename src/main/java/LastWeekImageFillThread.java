class LastWeekImageFillThread extends Thread {
    private final AppUi ui;

    LastWeekImageFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once; skipped when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false and bar stays on the menu.
            this.ui.lastWeekRange.getlistimagelastweek();
            this.ui.lastWeekRange.video3.setBorderPainted(false);
            this.ui.quit = true;
            this.ui.event = true;
            AppUi.menu.removeComponent(this.ui.bar);
        }

    }
}
