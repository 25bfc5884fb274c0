class ThisWeekFillThread extends Thread {
    private final AppUi ui;

    ThisWeekFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once, and is skipped entirely when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false, bar stays and no listeners are attached.
            this.ui.thisWeekRange.getlistimageThisweek();
            this.ui.event = true;
            this.ui.quit = true;
            this.ui.thisWeekRange.image2.removeActionListener(this.ui);
            this.ui.thisWeekRange.image2.addActionListener(this.ui);
            this.ui.thisWeekRange.video2.removeActionListener(this.ui);
            this.ui.thisWeekRange.video2.addActionListener(this.ui);
            this.ui.ThisWeekbut.setBorderPainted(false);
            this.ui.ThisWeekbut.getStyle().setBgTransparency(0);
            AppUi.menu.removeComponent(this.ui.bar);
        }

    }
}
