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
class Thismonth$2$2 extends Thread {

    private final Label label;
    private final Thismonth$2 outer;

    Thismonth$2$2(Thismonth$2 outer, Label label) {
        this.outer = outer;
        this.label = label;
    }

    public void run() {
        // Each pass ends by setting quit, so the loop runs once unless quit is cleared during the
        // pass. Setting quit elsewhere stops it after the current pass.
        while (!Thismonth$2.getThismonth(outer).quit) {
            Thismonth$2.getThismonth(outer).pageContainer = new Container(new BoxLayout(2));
            // An IOException ends the pass early. The buttons built so far are still shown.
            try {
                for (int i = 6; i < Thismonth$2.getThismonth(outer).imageList.size(); i++) {
                    Thismonth$2.getThismonth(outer).currentItem = (GeneralClass) Thismonth$2.getThismonth(outer).imageList.elementAt(i);

                    FileConnection fileConnection3 = (FileConnection) Connector.open(Thismonth$2.getThismonth(outer).currentItem.path);
                    if (fileConnection3.exists() && Thismonth$2.getThismonth(outer).currentItem.path != null) {
                        Thismonth.setInputStream(Thismonth$2.getThismonth(outer), fileConnection3.openInputStream());
                        byte imageData[] = Resizeimage.getThumbFromFile(Thismonth.getInputStream(Thismonth$2.getThismonth(outer)));
                        Thismonth$2.getThismonth(outer).thumbnail = Image.createImage(imageData, 0, imageData.length);
                        // Slot i matches the imageList index, which is why pageButtons is sized to
                        // the whole list.
                        Thismonth.getPageButtons(Thismonth$2.getThismonth(outer))[i] = new Button(Thismonth$2.getThismonth(outer).thumbnail.scaled(320, 160));
                        System.gc();
                        Thismonth.getPageButtons(Thismonth$2.getThismonth(outer))[i].getStyle().setBgTransparency(0);
                        Thismonth$2.getThismonth(outer).pageContainer.addComponent(Thismonth.getPageButtons(Thismonth$2.getThismonth(outer))[i]);
                        Thismonth.getPageButtons(Thismonth$2.getThismonth(outer))[i].addActionListener(new Thismonth$2$2$1(this));
                        Thismonth$2.getThismonth(outer).pageContainer.setX(0);
                        Thismonth$2.getThismonth(outer).pageContainer.setY(120);
                        Thismonth.getInputStream(Thismonth$2.getThismonth(outer)).close();
                    }
                    fileConnection3.close();
                }
            } catch (IOException ex) {
            }
            // These form changes are made directly from this worker thread.
            Thismonth$2.getForm(outer).addComponent(Thismonth$2.getThismonth(outer).pageContainer);
            Thismonth$2.getForm(outer).addComponent(Thismonth.getBackButton(Thismonth$2.getThismonth(outer)));
            Thismonth$2.getForm(outer).removeComponent(Thismonth$2.getBar(outer));
            Thismonth$2.getForm(outer).removeComponent(label);
            Thismonth$2.getForm(outer).show();
            Thismonth$2.getThismonth(outer).quit = true;

        }
    }

    static Thismonth$2 getOuter(Thismonth$2$2 worker) {
        return worker.outer;
    }
}
