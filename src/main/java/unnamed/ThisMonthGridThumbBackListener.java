/*
 * Handles the back button of the single-picture form opened from the 2x3 grid. When that button is
 * clicked, it rebuilds the main screen through Thismonth.DesingThismonth and lays a progress bar
 * and a "Loading..." label over it. It then clears the shared quit flag and starts a
 * Thismonth$1$1$1 thread with this listener and the label, and only after that shows the menu.
 */
package unnamed;

import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

class ThisMonthGridThumbBackListener
        implements ActionListener {

    private Style style;
    InfiniteProgessBar bar;
    private Image waitImage;
    private Thread thread;
    final ThisMonthGridThumbListener thumbListener;

    ThisMonthGridThumbBackListener(ThisMonthGridThumbListener thumbListener) {
        this.thumbListener = thumbListener;
    }

    public void actionPerformed(ActionEvent ae) {
        // Acts only when the source is the button currently stored in thismonth.backButton.
        // ThisMonthGridThumbListener writes that field when it builds the picture form, so if
        // another screen later stores its own button there, a click on the older button is
        // ignored.
        if (ae.getSource().equals(thumbListener.thismonth.backButton)) {
            try {
                thumbListener.thismonth.DesingThismonth();
                // If the image cannot be loaded, waitImage keeps its earlier value, which is null
                // on the first click, and the progress bar is built from that value.
                waitImage = Image.createImage("/waitwait.png");
            } catch (IOException ex) {
            }
            style = new Style();
            style.setBorder(null, false);
            style.setBgTransparency(0);
            bar = new InfiniteProgessBar(waitImage);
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
            thumbListener.thismonth.quit = false;
            thread = new Thismonth$1$1$1(this, lblWait);

            thread.start();
            AppUi.menu.show();
        }
    }
}
