/**
 * Loads today's images through todayRange.getlistimageToday on a worker thread, keeping event
 * false until it returns. It sets quit and event true before removing the menu's bar. Removing the
 * ui from image0 and video0 before adding it back avoids stacking a second registration. Finally
 * it clears Todaybut's border and background.
 */
class TodayFillThread extends Thread {
    private final AppUi ui;

    TodayFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once, and is skipped entirely when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            this.ui.todayRange.getlistimageToday();
            this.ui.quit = true;
            this.ui.event = true;
            AppUi.menu.removeComponent(this.ui.bar);
            this.ui.todayRange.image0.removeActionListener(this.ui);
            this.ui.todayRange.image0.addActionListener(this.ui);
            this.ui.todayRange.video0.removeActionListener(this.ui);
            this.ui.todayRange.video0.addActionListener(this.ui);
            this.ui.Todaybut.setBorderPainted(false);
            this.ui.Todaybut.getStyle().setBgTransparency(0);
        }

    }
}
