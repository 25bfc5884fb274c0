/*
 * Reacts to a click on any paging button. It finds the button's slot in thismonth.pageButtons,
 * decodes the matching imageList entry into selectImage and renderData, and shows that picture in
 * a new titled form. The back button made here stays local and gets a
 * ThisMonthMoreItemBackListener, so thismonth.backButton keeps pointing at the paging page's own
 * back button.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.CoordinateLayout;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

/**
 * Click handler for the page buttons built by ThisMonthMoreBuildThread. It opens the chosen picture in a new
 * Form with Facebook and back buttons, laid out like ThisMonthGridThumbListener.
 */
class ThisMonthMoreItemListener
        implements ActionListener {

    final ThisMonthMoreBuildThread buildThread;

    ThisMonthMoreItemListener(ThisMonthMoreBuildThread buildThread) {
        this.buildThread = buildThread;
    }

    public void actionPerformed(ActionEvent ae) {
        // The loop counter is the shared field thismonth.index, not a local variable. After a
        // normal pass it ends equal to pageButtons.length, while an early return on a read error
        // leaves it at the matched slot.
        for (buildThread.moreListener.thismonth.index = 0;
                buildThread.moreListener.thismonth.index < buildThread.moreListener.thismonth.pageButtons.length;
                buildThread.moreListener.thismonth.index++) {
            // Slots 0 to 5 are null, so only buttons for the seventh item onward can match, since
            // equals(null) is false.
            if (ae.getSource().equals(buildThread.moreListener.thismonth.pageButtons[buildThread.moreListener.thismonth.index])) {
                int index = buildThread.moreListener.thismonth.index;
                // The slot number is used directly as the imageList index. pageButtons has one
                // slot per list item, so slot 8 opens element 8.
                buildThread.moreListener.thismonth.currentItem = (GeneralClass) buildThread.moreListener.thismonth.imageList.elementAt(index);
                String path = buildThread.moreListener.thismonth.currentItem.path;
                String name = buildThread.moreListener.thismonth.currentItem.filename;
                try {
                    FileConnection fileConnection = (FileConnection) Connector.open(path);
                    buildThread.moreListener.thismonth.inputStream = fileConnection.openInputStream();
                    // The stream is closed only after getThumbFromFile has consumed it, and the
                    // connection is closed after the stream.
                    byte[] imageData = Resizeimage.getThumbFromFile(buildThread.moreListener.thismonth.inputStream);
                    buildThread.moreListener.thismonth.selectImage = Image.createImage(imageData, 0, imageData.length);
                    buildThread.moreListener.thismonth.renderData = new int[buildThread.moreListener.thismonth.selectImage.getWidth()
                            * buildThread.moreListener.thismonth.selectImage.getHeight()];
                    buildThread.moreListener.thismonth.renderData = buildThread.moreListener.thismonth.selectImage.getRGB();
                    buildThread.moreListener.thismonth.inputStream.close();
                    fileConnection.close();

                    System.gc();


                } catch (IOException exception) {
                    // The handler returns before any form exists, so the paging page stays on
                    // screen.
                    return;
                }
                // Reached only when the file was read, so the label shows this picture.
                Label selectImageLabel = new Label(buildThread.moreListener.thismonth.selectImage.scaled(150, 150));
                selectImageLabel.setX(85);
                selectImageLabel.setY(25);

                Image image = null;
                try {
                    image = Image.createImage("/back.png");
                } catch (Exception e) {

                    e.printStackTrace();
                }
                // If back.png failed to load, image is still null here and the button is built
                // from that null image.
                Button backButton = new Button(image);
                backButton.getStyle().setBgTransparency(0);
                backButton.setBorderPainted(false);
                backButton.setX(240);
                backButton.setY(205);
                backButton.addActionListener(new ThisMonthMoreItemBackListener(this, backButton));

                Image facebookImage = null;
                try {
                    facebookImage = Image.createImage("/fb.png");
                } catch (IOException e) {

                    e.printStackTrace();
                }
                Button facebookButton = new Button(facebookImage);
                facebookButton.setBorderPainted(false);
                facebookButton.getStyle().setBgTransparency(0);
                facebookButton.setX(8);
                facebookButton.setY(205);
                // The Facebook listener receives this listener and the button it serves.
                facebookButton.addActionListener(new Thismonth$2$2$1$2(this, facebookButton));
                // The form title is the entry name, not the full file URL.
                Form frmThisMonth = new Form(name);


                frmThisMonth.setLayout(new CoordinateLayout(320, 240));
                frmThisMonth.addComponent(selectImageLabel);

                Button blankButton = new Button();
                blankButton.getStyle().setBgTransparency(0);
                blankButton.setBorderPainted(false);
                blankButton.setX(155);
                blankButton.setY(202);



                frmThisMonth.addComponent(blankButton);

                frmThisMonth.addComponent(facebookButton);
                frmThisMonth.addComponent(backButton);
                frmThisMonth.show();
            }
        }
    }
}
