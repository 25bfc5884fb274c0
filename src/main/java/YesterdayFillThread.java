/**
 * Loads yesterday's images with yesterdayRange.getlistimageYesterday on a worker thread, holding
 * event false meanwhile. It sets quit and event true, then re-registers the ui on image1 and
 * video1, removing before adding so no duplicate piles up. Last, it clears Yesterdaybut's border
 * and background and removes the bar.
 */
class YesterdayFillThread extends Thread {
    private final AppUi ui;

    YesterdayFillThread(AppUi ui) {
        this.ui = ui;
    }

    public void run() {
        // Runs at most once, and is skipped entirely when quit is already true.
        while(!this.ui.quit) {
            this.ui.event = false;
            this.ui.yesterdayRange.getlistimageYesterday();
            this.ui.quit = true;
            this.ui.event = true;
            this.ui.yesterdayRange.image1.removeActionListener(this.ui);
            this.ui.yesterdayRange.image1.addActionListener(this.ui);
            this.ui.yesterdayRange.video1.removeActionListener(this.ui);
            this.ui.yesterdayRange.video1.addActionListener(this.ui);
            this.ui.Yesterdaybut.setBorderPainted(false);
            this.ui.Yesterdaybut.getStyle().setBgTransparency(0);
            AppUi.menu.removeComponent(this.ui.bar);
        }

    }
}
