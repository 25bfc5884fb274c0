package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Container;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.layouts.BoxLayout;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

/**
 * Background loader for the "more" view. It makes one 320x160 button per imageList item from index
 * 6 onward, stacks them vertically, then swaps that list into the form in place of the bar and the
 * wait label.
 */
class ThisMonthMoreBuildThread extends Thread {

    private final Label label;
    private final ThisMonthMoreListener outer;

    ThisMonthMoreBuildThread(ThisMonthMoreListener outer, Label label) {
        this.outer = outer;
        this.label = label;
    }

    public void run() {
        // Each pass ends by setting quit, so the loop runs once unless quit is cleared during the
        // pass. Setting quit elsewhere stops it after the current pass.
        while (!ThisMonthMoreListener.getThismonth(outer).quit) {
            ThisMonthMoreListener.getThismonth(outer).pageContainer = new Container(new BoxLayout(2));
            // An IOException ends the pass early. The buttons built so far are still shown.
            try {
                for (int i = 6; i < ThisMonthMoreListener.getThismonth(outer).imageList.size(); i++) {
                    ThisMonthMoreListener.getThismonth(outer).currentItem = (GeneralClass) ThisMonthMoreListener.getThismonth(outer).imageList.elementAt(i);

                    FileConnection fileConnection3 = (FileConnection) Connector.open(ThisMonthMoreListener.getThismonth(outer).currentItem.path);
                    if (fileConnection3.exists() && ThisMonthMoreListener.getThismonth(outer).currentItem.path != null) {
                        Thismonth.setInputStream(ThisMonthMoreListener.getThismonth(outer), fileConnection3.openInputStream());
                        byte imageData[] = Resizeimage.getThumbFromFile(Thismonth.getInputStream(ThisMonthMoreListener.getThismonth(outer)));
                        ThisMonthMoreListener.getThismonth(outer).thumbnail = Image.createImage(imageData, 0, imageData.length);
                        // Slot i matches the imageList index, which is why pageButtons is sized to
                        // the whole list.
                        Thismonth.getPageButtons(ThisMonthMoreListener.getThismonth(outer))[i] = new Button(ThisMonthMoreListener.getThismonth(outer).thumbnail.scaled(320, 160));
                        System.gc();
                        Thismonth.getPageButtons(ThisMonthMoreListener.getThismonth(outer))[i].getStyle().setBgTransparency(0);
                        ThisMonthMoreListener.getThismonth(outer).pageContainer.addComponent(Thismonth.getPageButtons(ThisMonthMoreListener.getThismonth(outer))[i]);
                        Thismonth.getPageButtons(ThisMonthMoreListener.getThismonth(outer))[i].addActionListener(new ThisMonthMoreItemListener(this));
                        ThisMonthMoreListener.getThismonth(outer).pageContainer.setX(0);
                        ThisMonthMoreListener.getThismonth(outer).pageContainer.setY(120);
                        Thismonth.getInputStream(ThisMonthMoreListener.getThismonth(outer)).close();
                    }
                    fileConnection3.close();
                }
            } catch (IOException ex) {
            }
            // These form changes are made directly from this worker thread.
            ThisMonthMoreListener.getForm(outer).addComponent(ThisMonthMoreListener.getThismonth(outer).pageContainer);
            ThisMonthMoreListener.getForm(outer).addComponent(Thismonth.getBackButton(ThisMonthMoreListener.getThismonth(outer)));
            ThisMonthMoreListener.getForm(outer).removeComponent(ThisMonthMoreListener.getBar(outer));
            ThisMonthMoreListener.getForm(outer).removeComponent(label);
            ThisMonthMoreListener.getForm(outer).show();
            ThisMonthMoreListener.getThismonth(outer).quit = true;

        }
    }

    static ThisMonthMoreListener getOuter(ThisMonthMoreBuildThread worker) {
        return worker.outer;
    }
}
