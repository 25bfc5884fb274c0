/*
 * Handles the back button of an opened this-month item. It rebuilds the this-month screen through
 * DesingThismonth, then puts a "Processing..." label and a fresh progress bar on AppUi.menu.
 * Finally it starts a Thismonth$2$2$1$1$1 worker with that label and shows the menu.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

class ThisMonthMoreItemBackListener
        implements ActionListener {

    private Style style;
    private final Button button;
    final ThisMonthMoreItemListener itemListener;

    ThisMonthMoreItemBackListener(ThisMonthMoreItemListener itemListener, Button button) {
        this.itemListener = itemListener;
        this.button = button;
    }

    public void actionPerformed(ActionEvent ae) {
        // Only the button given at construction acts; other sources are ignored.
        if (ae.getSource().equals(button)) {
            try {
                itemListener.buildThread.moreListener.thismonth.DesingThismonth();
                // The new bar is built from this thumbnail; if DesingThismonth throws, this line
                // is skipped and the bar takes whatever thumbnail thismonth still holds.
                itemListener.buildThread.moreListener.thismonth.thumbnail = Image.createImage("/waitwait.png");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            style = new Style();
            style.setBorder(null, false);
            style.setBgTransparency(0);
            // The bar is stored on the ThisMonthMoreListener listener rather than here. Code that reads
            // its bar, such as the paging worker when it removes the bar, then sees
            // this new instance.
            itemListener.buildThread.moreListener.bar = new InfiniteProgessBar(itemListener.buildThread.moreListener.thismonth.thumbnail);

            itemListener.buildThread.moreListener.bar.setBorderPainted(false);
            itemListener.buildThread.moreListener.bar.setSelectedStyle(style);

            // Fixed pixel positions put the bar at (140, 150), just below the label at (105, 120).
            itemListener.buildThread.moreListener.bar.setX(140);
            itemListener.buildThread.moreListener.bar.setY(150);
            final Label lblWait = new Label("Processing...");
            lblWait.getStyle().setBgTransparency(0);
            lblWait.setX(105);
            lblWait.setY(120);
            AppUi.menu.addComponent(lblWait);
            AppUi.menu.addComponent(itemListener.buildThread.moreListener.bar);
            // The label and bar are already on the menu before the worker starts and the menu
            // shows, so both appear together.
            Thismonth$2$2$1$1$1 loader = new Thismonth$2$2$1$1$1(this, lblWait);

            loader.start();
            AppUi.menu.show();
        }
    }
}
