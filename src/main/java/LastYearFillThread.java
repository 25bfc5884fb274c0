class LastYearFillThread extends Thread {
    private final AppUi ui;

    LastYearFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once, and is skipped entirely when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false, bar stays and no listeners are attached.
            this.ui.lastYearRange.getlistimagelastyear();
            AppUi.menu.removeComponent(this.ui.bar);
            this.ui.quit = true;
            this.ui.event = true;
            this.ui.lastYearRange.image7.removeActionListener(this.ui);
            this.ui.lastYearRange.image7.addActionListener(this.ui);
            this.ui.lastYearRange.video7.removeActionListener(this.ui);
            this.ui.lastYearRange.video7.addActionListener(this.ui);
            this.ui.LastYearbut.setBorderPainted(false);
            this.ui.LastYearbut.getStyle().setBgTransparency(0);
        }

    }
}
