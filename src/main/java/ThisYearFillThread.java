class ThisYearFillThread extends Thread {
    private final AppUi ui;

    ThisYearFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once, and is skipped entirely when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false, bar stays and no listeners are attached.
            this.ui.thisYearRange.getlistimageThisyear();
            this.ui.quit = true;
            this.ui.event = true;
            AppUi.menu.removeComponent(this.ui.bar);
            this.ui.thisYearRange.image6.removeActionListener(this.ui);
            this.ui.thisYearRange.image6.addActionListener(this.ui);
            this.ui.thisYearRange.video6.removeActionListener(this.ui);
            this.ui.thisYearRange.video6.addActionListener(this.ui);
            this.ui.ThisYearbut.setBorderPainted(false);
            this.ui.ThisYearbut.getStyle().setBgTransparency(0);
        }

    }
}
