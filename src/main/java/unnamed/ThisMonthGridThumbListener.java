/*
 * Opens one picture from the 2x3 grid that Thismonth.getlistthismonth builds. A click is matched
 * against the first six imageButtons. The button's position in contThisMonthimage picks the
 * GeneralClass in imageList, and the file at its path is decoded into thismonth.selectImage and
 * thismonth.renderData. A new Form titled with the entry name then shows the picture with back,
 * Facebook and blank buttons. The back button is stored in thismonth.backButton, which is the
 * field ThisMonthGridThumbBackListener checks.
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

class ThisMonthGridThumbListener
        implements ActionListener {

    final Thismonth thismonth;

    ThisMonthGridThumbListener(Thismonth thismonth) {
        this.thismonth = thismonth;
    }

    public void actionPerformed(ActionEvent ae) {
        // The menu is emptied once the chosen picture has been read.
        for (int i = 0; i < 6; i++) {
            // Slots the grid never filled are null and never match, because equals(null) is false.
            if (ae.getSource().equals(thismonth.imageButtons[i])) {
                // The container position equals the imageList position because getlistthismonth
                // adds exactly one cell per item. For example, the third button sits at index 2
                // and opens imageList element 2.
                int index = thismonth.contThisMonthimage.getComponentIndex(thismonth.imageButtons[i]);

                thismonth.currentItem = (GeneralClass) thismonth.imageList.elementAt(index);
                String path = thismonth.currentItem.path;
                String name = thismonth.currentItem.filename;
                try {
                    FileConnection fileConnection = (FileConnection) Connector.open(path);
                    thismonth.inputStream = fileConnection.openInputStream();

                    // Resizeimage turns the open stream into the byte array that createImage
                    // decodes. The stream and the connection are closed only after that, in that
                    // order.
                    byte[] imageData = Resizeimage.getThumbFromFile(thismonth.inputStream);
                    thismonth.selectImage = Image.createImage(imageData, 0, imageData.length);
                    thismonth.renderData = new int[thismonth.selectImage.getWidth() * thismonth.selectImage.getHeight()];
                    thismonth.renderData = thismonth.selectImage.getRGB();
                    thismonth.inputStream.close();
                    fileConnection.close();

                    System.gc();


                } catch (IOException exception) {
                    // On a read failure the handler returns before the menu is touched or any form
                    // is built, so the grid stays on screen.
                    return;
                }
                AppUi.menu.removeAll();
                // Reached only when the file was read, so the label shows this picture.
                Label selectImageLabel = new Label(thismonth.selectImage.scaled(150, 150));
                selectImageLabel.setX(85);
                selectImageLabel.setY(25);

                try {
                    // If back.png fails to load, backImage keeps whatever it held before, and the
                    // back button is built with that image.
                    thismonth.backImage = Image.createImage("/back.png");
                } catch (Exception e) {

                    e.printStackTrace();
                }
                thismonth.backButton = new Button(thismonth.backImage);
                thismonth.backButton.getStyle().setBgTransparency(0);
                thismonth.backButton.setBorderPainted(false);
                thismonth.backButton.setX(240);
                thismonth.backButton.setY(205);
                // A new back listener is made on every open. It holds this listener so that it can
                // reach the shared Thismonth.
                thismonth.backButton.addActionListener(new ThisMonthGridThumbBackListener(this));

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
                facebookButton.addActionListener(new Thismonth$1$2(this, facebookButton));

                Form frmThisMonth = new Form(name);


                // The form uses absolute placement on a 320x240 area, so every component below is
                // positioned only by its own setX and setY.
                frmThisMonth.setLayout(new CoordinateLayout(320, 240));
                frmThisMonth.addComponent(selectImageLabel);

                Button blankButton = new Button();
                blankButton.getStyle().setBgTransparency(0);
                blankButton.setBorderPainted(false);
                blankButton.setX(155);
                blankButton.setY(202);



                frmThisMonth.addComponent(blankButton);

                frmThisMonth.addComponent(facebookButton);
                frmThisMonth.addComponent(thismonth.backButton);
                frmThisMonth.show();
            }
        }
    }
}
