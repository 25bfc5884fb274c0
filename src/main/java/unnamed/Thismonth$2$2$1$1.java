package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

/**
 * Back handler for a picture opened from the paged view. It returns to the month screen, shows
 * "Processing..." with a new progress bar and starts Thismonth$2$2$1$1$1.
 */
class Thismonth$2$2$1$1
        implements ActionListener {

    private Style style;
    private final Button button;
    private final Thismonth$2$2$1 outer;

    Thismonth$2$2$1$1(Thismonth$2$2$1 outer, Button button) {
        this.outer = outer;
        this.button = button;
    }

    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource().equals(button)) {
            try {
                Thismonth$2.getThismonth(Thismonth$2$2.getOuter(Thismonth$2$2$1.getWorker(outer))).DesingThismonth();
                Thismonth$2.getThismonth(Thismonth$2$2.getOuter(Thismonth$2$2$1.getWorker(outer))).thumbnail = Image.createImage("/waitwait.png");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            style = new Style();
            style.setBorder(null, false);
            style.setBgTransparency(0);
            // The bar is stored on the Thismonth$2 listener rather than here. Code that reads
            // Thismonth$2.getBar, such as the paging worker when it removes the bar, then sees
            // this new instance.
            Thismonth$2.setBar(Thismonth$2$2.getOuter(Thismonth$2$2$1.getWorker(outer)),
                    new InfiniteProgessBar(Thismonth$2.getThismonth(Thismonth$2$2.getOuter(Thismonth$2$2$1.getWorker(outer))).thumbnail));

            Thismonth$2.getBar(Thismonth$2$2.getOuter(Thismonth$2$2$1.getWorker(outer))).setBorderPainted(false);
            Thismonth$2.getBar(Thismonth$2$2.getOuter(Thismonth$2$2$1.getWorker(outer))).setSelectedStyle(style);

            Thismonth$2.getBar(Thismonth$2$2.getOuter(Thismonth$2$2$1.getWorker(outer))).setX(140);
            Thismonth$2.getBar(Thismonth$2$2.getOuter(Thismonth$2$2$1.getWorker(outer))).setY(150);
            final Label lblWait = new Label("Processing...");
            lblWait.getStyle().setBgTransparency(0);
            lblWait.setX(105);
            lblWait.setY(120);
            AppUi.menu.addComponent(lblWait);
            AppUi.menu.addComponent(Thismonth$2.getBar(Thismonth$2$2.getOuter(Thismonth$2$2$1.getWorker(outer))));
            Thismonth$2$2$1$1$1 t = new Thismonth$2$2$1$1$1(this, lblWait);

            t.start();
            AppUi.menu.show();
        }
    }

    static Thismonth$2$2$1 getOuter(Thismonth$2$2$1$1 listener) {
        return listener.outer;
    }
}
