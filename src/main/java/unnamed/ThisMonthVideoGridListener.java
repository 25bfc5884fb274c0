/*
 * Responds to a click on one of the six video grid buttons. It clears the LWUIT menu and switches
 * the display to an LCDUI List that carries the back command and a Thismonth$4$1 listener. The
 * list is then filled from thismonth.videoList, one entry per video, each with the video1.png icon
 * as its thumbnail.
 */
package unnamed;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

class ThisMonthVideoGridListener
        implements ActionListener {

    final Thismonth thismonth;

    ThisMonthVideoGridListener(Thismonth thismonth) {
        this.thismonth = thismonth;
    }

    public void actionPerformed(ActionEvent ae) {
        for (int i = 0; i < 6; i++) {
            if (ae.getSource().equals(thismonth.videoButtons[i])) {
                AppUi.menu.removeAll();
                thismonth.mediaList = new List("Select The Media To Play", List.IMPLICIT);
                thismonth.mediaList.addCommand(thismonth.backListCommand);
                Display.getDisplay(TimeLine.mid).setCurrent(thismonth.mediaList);
                thismonth.mediaList.setCommandListener(new Thismonth$4$1(this));
            }
        }
        // This loop runs on every event, outside the match check. It appends entries in videoList
        // order, so while every name is non-null, list position 3 names videoList element 3.
        for (int j = 0; j < thismonth.videoList.size(); j++) {
            thismonth.currentItem = (GeneralClass) thismonth.videoList.elementAt(j);
            // Entries are listed by entry name (filename), not full URL. mediaPath ends up holding the
            // last video's name.
            thismonth.mediaPath = thismonth.currentItem.filename;
            try {
                thismonth.video1Image = Image.createImage("/video1.png");
            } catch (Exception ex) {
            }
            // Entries whose name is null get no list line.
            if (thismonth.mediaPath != null) {
                thismonth.mediaList.append(thismonth.mediaPath, Resizeimage.createThumbnail(thismonth.video1Image));
            }
        }
    }
}
