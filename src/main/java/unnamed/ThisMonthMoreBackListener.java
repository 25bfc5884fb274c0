/*
 * Handles the back button of the paging page built by ThisMonthMoreListener. When that button is
 * clicked, it stops the paging worker through the quit flag and rebuilds the main screen with
 * Thismonth.DesingThismonth. It then overlays a progress bar and a "Loading..." label and starts a
 * Thismonth$2$1$1 thread with this listener and the label before showing the menu.
 */
package unnamed;

import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

class ThisMonthMoreBackListener
        implements ActionListener {

    private Style style;
    InfiniteProgessBar bar;
    private Thread thread;
    final ThisMonthMoreListener moreListener;

    ThisMonthMoreBackListener(ThisMonthMoreListener moreListener) {
        this.moreListener = moreListener;
    }

    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource().equals(moreListener.thismonth.backButton)) {
            // Set before the screen is rebuilt, so a ThisMonthMoreBuildThread still running leaves its loop
            // after its current pass.
            moreListener.thismonth.quit = true;
            try {
                moreListener.thismonth.DesingThismonth();
                // The wait image goes into the shared thumbnail field, replacing the last
                // thumbnail the grid builders stored there. If the load fails, the bar gets
                // whatever that field held.
                moreListener.thismonth.thumbnail = Image.createImage("/waitwait.png");
            } catch (IOException ex) {
            }
            style = new Style();
            style.setBorder(null, false);
            style.setBgTransparency(0);
            bar = new InfiniteProgessBar(moreListener.thismonth.thumbnail);

            bar.setBorderPainted(false);
            bar.setSelectedStyle(style);

            bar.setX(140);
            bar.setY(150);
            AppUi.menu.addComponent(bar);
            final Label lblWait = new Label("Loading...");
            lblWait.getStyle().setBgTransparency(0);
            lblWait.setX(110);
            lblWait.setY(120);
            AppUi.menu.addComponent(lblWait);
            // Unlike ThisMonthGridThumbBackListener, this path does not clear quit, so it is still
            // true when the thread starts.
            thread = new Thismonth$2$1$1(this, lblWait);

            thread.start();
            AppUi.menu.show();
        }
    }
}
