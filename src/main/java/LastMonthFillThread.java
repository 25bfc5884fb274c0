class LastMonthFillThread extends Thread {
    private final AppUi ui;

    LastMonthFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once, and is skipped entirely when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false, bar stays and no listeners are attached.
            this.ui.lastMonthRange.getlistimagelastmonth();
            this.ui.quit = true;
            this.ui.event = true;
            this.ui.lastMonthRange.image5.removeActionListener(this.ui);
            this.ui.lastMonthRange.image5.addActionListener(this.ui);
            this.ui.lastMonthRange.video5.removeActionListener(this.ui);
            this.ui.lastMonthRange.video5.addActionListener(this.ui);
            this.ui.LastMonthbut.setBorderPainted(false);
            this.ui.LastMonthbut.getStyle().setBgTransparency(0);
            AppUi.menu.removeComponent(this.ui.bar);
        }

    }
}
