class ThisMonthFillThread extends Thread {
    private final AppUi ui;

    ThisMonthFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once, and is skipped entirely when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            // If this throws, event stays false, bar stays and no listeners are attached.
            this.ui.thisMonthRange.getlistimageThismonth();
            AppUi.menu.removeComponent(this.ui.bar);
            this.ui.quit = true;
            this.ui.event = true;
            this.ui.thisMonthRange.image4.removeActionListener(this.ui);
            this.ui.thisMonthRange.image4.addActionListener(this.ui);
            this.ui.thisMonthRange.video4.removeActionListener(this.ui);
            this.ui.thisMonthRange.video4.addActionListener(this.ui);
            this.ui.ThisMonthbut.setBorderPainted(false);
            this.ui.ThisMonthbut.getStyle().setBgTransparency(0);
        }

    }
}
