/*
 * Builds the paging screen: a new Form with a top-bar label, a progress bar and a wait label.
 * While doing so it creates thismonth.backButton and wires it to ThisMonthMoreBackListener. State
 * is shared through the Thismonth instance (tempImage, backImage, backButton and quit). The form
 * field lets the ThisMonthMoreBuildThread started here reach the screen it fills.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.CoordinateLayout;
import com.sun.lwuit.plaf.Style;

/**
 * Handler for the "more" button of the 2x3 page. It builds a new Form with a progress bar and lets
 * ThisMonthMoreBuildThread fill in the pictures from the seventh onward.
 */
class ThisMonthMoreListener
        implements ActionListener {

    Form form;
    InfiniteProgessBar bar;
    private Style style;
    final Thismonth thismonth;

    ThisMonthMoreListener(Thismonth thismonth) {
        this.thismonth = thismonth;
    }

    public void actionPerformed(ActionEvent ae) {
        // Only clicks from the button stored in thismonth.more are handled. getlistthismonth
        // creates that button only when the list has more than six items.
        if (ae.getSource().equals(thismonth.more)) {


            // Both images load in one try block. A failure on the timeline image therefore also
            // skips the back image, and backImage keeps its earlier value.
            try {
                thismonth.tempImage = Image.createImage("/timeline.png");
                thismonth.backImage = Image.createImage("/back.png");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Label topBarLabel = new Label(thismonth.tempImage);
            topBarLabel.setX(0);
            topBarLabel.setY(5);


            form = new Form();



            form.setLayout(new CoordinateLayout(320, 240));

            // The shared menu is emptied even though the new form is the screen that gets shown.
            AppUi.menu.removeAll();
            // Stored on Thismonth, where ThisMonthMoreBackListener and ThisMonthMoreBuildThread look it up. It reaches
            // the form only when the worker finishes loading.
            thismonth.backButton = new Button(thismonth.backImage);
            thismonth.backButton.getStyle().setBgTransparency(0);
            thismonth.backButton.setBorderPainted(false);
            thismonth.backButton.setX(120);
            thismonth.backButton.setY(40);

            form.addComponent(topBarLabel);
            thismonth.backButton.addActionListener(new ThisMonthMoreBackListener(this));

            try {
                // tempImage is reused for the wait image. The top-bar label already holds the
                // timeline image, so overwriting the field does not change the label.
                thismonth.tempImage = Image.createImage("/waitwait.png");
            } catch (Exception e) {
                e.printStackTrace();
            }
            style = new Style();
            style.setBorder(null, false);
            style.setBgTransparency(0);
            bar = new InfiniteProgessBar(thismonth.tempImage);
            bar.setBorderPainted(false);
            bar.setSelectedStyle(style);
            bar.setX(140);
            bar.setY(150);

            final Label lblWait = new Label("Please Wait...");
            lblWait.getStyle().setBgTransparency(0);
            lblWait.setX(100);
            lblWait.setY(120);
            form.addComponent(lblWait);
            form.addComponent(bar);

            // quit is cleared before the worker starts because ThisMonthMoreBackListener may have
            // left it true after an earlier visit.
            thismonth.quit = false;

            ThisMonthMoreBuildThread worker = new ThisMonthMoreBuildThread(this, lblWait);
            // The worker starts before form.show(), so it can already be running while the form is
            // being shown.
            worker.start();
            form.show();
        }
    }
}
