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
class ThisMonthMoreItemBackListener
        implements ActionListener {

    private Style style;
    private final Button button;
    private final ThisMonthMoreItemListener outer;

    ThisMonthMoreItemBackListener(ThisMonthMoreItemListener outer, Button button) {
        this.outer = outer;
        this.button = button;
    }

    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource().equals(button)) {
            try {
                ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(ThisMonthMoreItemListener.getWorker(outer))).DesingThismonth();
                ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(ThisMonthMoreItemListener.getWorker(outer))).thumbnail = Image.createImage("/waitwait.png");
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            style = new Style();
            style.setBorder(null, false);
            style.setBgTransparency(0);
            // The bar is stored on the ThisMonthMoreListener listener rather than here. Code that reads
            // ThisMonthMoreListener.getBar, such as the paging worker when it removes the bar, then sees
            // this new instance.
            ThisMonthMoreListener.setBar(ThisMonthMoreBuildThread.getOuter(ThisMonthMoreItemListener.getWorker(outer)),
                    new InfiniteProgessBar(ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(ThisMonthMoreItemListener.getWorker(outer))).thumbnail));

            ThisMonthMoreListener.getBar(ThisMonthMoreBuildThread.getOuter(ThisMonthMoreItemListener.getWorker(outer))).setBorderPainted(false);
            ThisMonthMoreListener.getBar(ThisMonthMoreBuildThread.getOuter(ThisMonthMoreItemListener.getWorker(outer))).setSelectedStyle(style);

            ThisMonthMoreListener.getBar(ThisMonthMoreBuildThread.getOuter(ThisMonthMoreItemListener.getWorker(outer))).setX(140);
            ThisMonthMoreListener.getBar(ThisMonthMoreBuildThread.getOuter(ThisMonthMoreItemListener.getWorker(outer))).setY(150);
            final Label lblWait = new Label("Processing...");
            lblWait.getStyle().setBgTransparency(0);
            lblWait.setX(105);
            lblWait.setY(120);
            AppUi.menu.addComponent(lblWait);
            AppUi.menu.addComponent(ThisMonthMoreListener.getBar(ThisMonthMoreBuildThread.getOuter(ThisMonthMoreItemListener.getWorker(outer))));
            Thismonth$2$2$1$1$1 t = new Thismonth$2$2$1$1$1(this, lblWait);

            t.start();
            AppUi.menu.show();
        }
    }

    static ThisMonthMoreItemListener getOuter(ThisMonthMoreItemBackListener listener) {
        return listener.outer;
    }
}
