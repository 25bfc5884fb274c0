class LastWeekFillThread extends Thread {
    private final AppUi ui;

    LastWeekFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once, and is skipped entirely when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false, bar stays and no listeners are attached.
            this.ui.lastWeekRange.getlistimagelastweek();
            this.ui.quit = true;
            this.ui.event = true;
            AppUi.menu.removeComponent(this.ui.bar);
            this.ui.lastWeekRange.image3.removeActionListener(this.ui);
            this.ui.lastWeekRange.image3.addActionListener(this.ui);
            this.ui.lastWeekRange.video3.removeActionListener(this.ui);
            this.ui.lastWeekRange.video3.addActionListener(this.ui);
            this.ui.LastWeekbut.setBorderPainted(false);
            this.ui.LastWeekbut.getStyle().setBgTransparency(0);
        }

    }
}
