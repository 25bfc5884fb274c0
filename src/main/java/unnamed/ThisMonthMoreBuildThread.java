/*
 * Builds the overflow page of this month's images on a worker thread. Each imageList entry from
 * index 6 on becomes a transparent 320 by 160 thumbnail button, stacked in a new vertical
 * container, with its taps routed to a ThisMonthMoreItemListener. After the loop, the container
 * and thismonth's back button go on the listener's form, the bar and waiting label come off, and
 * the form is shown. Setting quit true ends the single pass. The thismonth state is shared with
 * the listener and item handlers.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Container;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.layouts.BoxLayout;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

class ThisMonthMoreBuildThread extends Thread {

    private final Label label;
    final ThisMonthMoreListener moreListener;

    ThisMonthMoreBuildThread(ThisMonthMoreListener moreListener, Label label) {
        this.moreListener = moreListener;
        this.label = label;
    }

    public void run() {
        while (!moreListener.thismonth.quit) {
            moreListener.thismonth.pageContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
            try {
                // Starts past the first six entries; a list of 6 or fewer gives an empty page.
                // pageButtons is indexed by list position, so it needs imageList.size() slots; for
                // example, entry 9 fills pageButtons[9].
                for (int i = 6; i < moreListener.thismonth.imageList.size(); i++) {
                    moreListener.thismonth.currentItem = (GeneralClass) moreListener.thismonth.imageList.elementAt(i);

                    FileConnection fileConnection = (FileConnection) Connector.open(moreListener.thismonth.currentItem.path);
                    if (fileConnection.exists() && moreListener.thismonth.currentItem.path != null) {
                        moreListener.thismonth.inputStream = fileConnection.openInputStream();
                        byte imageData[] = Resizeimage.getThumbFromFile(moreListener.thismonth.inputStream);
                        moreListener.thismonth.thumbnail = Image.createImage(imageData, 0, imageData.length);
                        // The thumbnail is scaled to a fixed 320 by 160 whatever the picture's
                        // proportions.
                        moreListener.thismonth.pageButtons[i] = new Button(moreListener.thismonth.thumbnail.scaled(320, 160));
                        System.gc();
                        moreListener.thismonth.pageButtons[i].getStyle().setBgTransparency(0);
                        moreListener.thismonth.pageContainer.addComponent(moreListener.thismonth.pageButtons[i]);
                        moreListener.thismonth.pageButtons[i].addActionListener(new ThisMonthMoreItemListener(this));
                        moreListener.thismonth.pageContainer.setX(0);
                        moreListener.thismonth.pageContainer.setY(120);
                        moreListener.thismonth.inputStream.close();
                    }
                    // Closed whether or not the file existed, so each entry opens and releases one
                    // connection.
                    fileConnection.close();
                }
            } catch (IOException ex) {
            }
            // Also reached after an IOException, which ends the loop, so the page holds the
            // buttons built before the failing file.
            moreListener.form.addComponent(moreListener.thismonth.pageContainer);
            moreListener.form.addComponent(moreListener.thismonth.backButton);
            moreListener.form.removeComponent(moreListener.bar);
            moreListener.form.removeComponent(label);
            moreListener.form.show();
            moreListener.thismonth.quit = true;

        }
    }
}
