class ThisMonthImageFillThread extends Thread {
    private final AppUi ui;

    ThisMonthImageFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once; skipped when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false and bar stays on the menu.
            this.ui.thisMonthRange.getlistimageThismonth();
            this.ui.thisMonthRange.video4.setBorderPainted(false);
            AppUi.menu.removeComponent(this.ui.bar);
            this.ui.quit = true;
            this.ui.event = true;
        }

    }
}
