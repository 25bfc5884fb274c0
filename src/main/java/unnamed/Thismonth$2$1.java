package unnamed;

import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

/**
 * Back handler for the paged "more" view. It stops the paging worker, rebuilds the month screen
 * with a bar and "Loading..." and starts Thismonth$2$1$1.
 */
class Thismonth$2$1
        implements ActionListener {

    private Style style;
    private InfiniteProgessBar bar;
    private Thread thread;
    private final Thismonth$2 outer;

    Thismonth$2$1(Thismonth$2 outer) {
        this.outer = outer;
    }

    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource().equals(Thismonth.getBackButton(Thismonth$2.getThismonth(outer)))) {
            // Set before the screen is rebuilt, so a Thismonth$2$2 still running leaves its loop
            // after its current pass.
            Thismonth$2.getThismonth(outer).quit = true;
            try {
                Thismonth$2.getThismonth(outer).DesingThismonth();
                Thismonth$2.getThismonth(outer).thumbnail = Image.createImage("/waitwait.png");
            } catch (IOException ex) {
            }
            style = new Style();
            style.setBorder(null, false);
            style.setBgTransparency(0);
            bar = new InfiniteProgessBar(Thismonth$2.getThismonth(outer).thumbnail);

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
            thread = new Thismonth$2$1$1(this, lblWait);

            thread.start();
            AppUi.menu.show();
        }
    }

    static Thismonth$2 getOuter(Thismonth$2$1 listener) {
        return listener.outer;
    }

    static InfiniteProgessBar getBar(Thismonth$2$1 listener) {
        return listener.bar;
    }
}
