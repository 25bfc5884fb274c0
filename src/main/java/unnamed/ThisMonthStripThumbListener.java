/*
 * Handles clicks on the three thumbnails of the strip that Thismonth.getlistimageThismonth builds.
 * The clicked button's position in containerThisMonthimage selects the GeneralClass in imageList,
 * and its file is decoded into thismonth.selectImage and renderData. A new Form titled with the
 * entry name then shows the picture with Facebook, blank and back buttons. The back button lives
 * in this object, and the listener that handles it is attached only after the form is on screen.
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
 * Click handler for the 1x3 strip. It opens the chosen picture at 150x150 like ThisMonthGridThumbListener, but it
 * keeps the back button in this listener and does not empty the menu first.
 */
class ThisMonthStripThumbListener
        implements ActionListener {

    /**
     * This field is replaced on every open, so it always refers to the back button of the most
     * recent picture form.
     */
    Button backButton;
    final Thismonth thismonth;

    ThisMonthStripThumbListener(Thismonth thismonth) {
        this.thismonth = thismonth;
    }

    public void actionPerformed(ActionEvent ae) {
        // Only the first three imageButtons are checked, matching the strip's 1x3 grid. Higher
        // slots that the grid view may have filled are ignored.
        for (int i = 0; i < 3; i++) {
            if (ae.getSource().equals(thismonth.imageButtons[i])) {
                // The position in the strip container is taken as the imageList index. For
                // example, the first strip button, at position 0, opens element 0.
                int index = thismonth.containerThisMonthimage.getComponentIndex(thismonth.imageButtons[i]);
                thismonth.currentItem = (GeneralClass) thismonth.imageList.elementAt(index);
                String path = thismonth.currentItem.path;
                String name = thismonth.currentItem.filename;
                try {
                    FileConnection fileConnection = (FileConnection) Connector.open(path);
                    thismonth.inputStream = fileConnection.openInputStream();
                    byte[] imageData = Resizeimage.getThumbFromFile(thismonth.inputStream);
                    thismonth.selectImage = Image.createImage(imageData, 0, imageData.length);
                    thismonth.renderData = new int[thismonth.selectImage.getWidth() * thismonth.selectImage.getHeight()];
                    thismonth.renderData = thismonth.selectImage.getRGB();
                    thismonth.inputStream.close();
                    fileConnection.close();
                } catch (IOException exception) {
                    // A read failure returns before any form is made, leaving the strip on screen.
                    return;
                }

                // Reached only when the file was read, so the label shows this picture.
                Label selectImageLabel = new Label(thismonth.selectImage.scaled(150, 150));
                selectImageLabel.setX(85);
                selectImageLabel.setY(25);
                Image facebookImage = null;

                // Both images load in one try block. If back.png fails, fb.png is not attempted
                // and facebookImage stays null, while tempImage keeps its earlier value.
                try {
                    thismonth.tempImage = Image.createImage("/back.png");
                    facebookImage = Image.createImage("/fb.png");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // tempImage is shared with Thismonth, which stores other images there too. The
                // icon is taken from it right after the load.
                backButton = new Button(thismonth.tempImage);
                backButton.getStyle().setBgTransparency(0);
                backButton.setBorderPainted(false);
                backButton.setX(240);
                backButton.setY(205);

                Button facebookButton = new Button(facebookImage);
                facebookButton.setBorderPainted(false);
                facebookButton.getStyle().setBgTransparency(0);
                facebookButton.setX(8);
                facebookButton.setY(205);
                // The Facebook listener gets this object and the button it serves.
                facebookButton.addActionListener(new Thismonth$3$1(this, facebookButton));
                Form frmThisMonth = new Form(name);


                // All components are placed by absolute coordinates on a 320x240 layout.
                frmThisMonth.setLayout(new CoordinateLayout(320, 240));
                frmThisMonth.addComponent(selectImageLabel);

                Button blankButton = new Button();
                blankButton.getStyle().setBgTransparency(0);
                blankButton.setBorderPainted(false);
                blankButton.setX(155);
                blankButton.setY(202);



                frmThisMonth.addComponent(blankButton);

                frmThisMonth.addComponent(backButton);
                frmThisMonth.addComponent(facebookButton);
                frmThisMonth.show();

                // The back listener is attached after show(). Thismonth$3$2 reads this button
                // through its backButton field.
                backButton.addActionListener(new Thismonth$3$2(this));
            }
        }
    }
}
