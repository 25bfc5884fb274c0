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

    private final ThisMonthMoreBuildThread worker;

    ThisMonthMoreItemListener(ThisMonthMoreBuildThread worker) {
        this.worker = worker;
    }

    public void actionPerformed(ActionEvent ae) {
        // The counter is the shared field Thismonth.index, not a local, and it equals
        // pageButtons.length after the loop. Slots 0 to 5 are null, and comparing a source with
        // null is false, so those slots never match.
        for (ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).index = 0;
                ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).index < Thismonth.getPageButtons(ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker))).length;
                ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).index++) {
            if (ae.getSource().equals(Thismonth.getPageButtons(ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)))[ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).index])) {
                int index = ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).index;
                ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).currentItem = (GeneralClass) ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).imageList.elementAt(index);
                String path = ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).currentItem.path;
                String name = ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).currentItem.filename;
                try {
                    FileConnection fileConnection1 = (FileConnection) Connector.open(path);
                    Thismonth.setInputStream(ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)), fileConnection1.openInputStream());
                    byte[] imageData = Resizeimage.getThumbFromFile(Thismonth.getInputStream(ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker))));
                    ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).selectImage = Image.createImage(imageData, 0, imageData.length);
                    // getRGB() returns a fresh array that replaces this one, so renderData holds
                    // width*height ARGB ints.
                    ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).renderData = new int[ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).selectImage.getWidth()
                            * ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).selectImage.getHeight()];
                    ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).renderData = ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).selectImage.getRGB();
                    Thismonth.getInputStream(ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker))).close();
                    fileConnection1.close();

                    System.gc();


                } catch (IOException exception) {
                    return;
                }
                // Reached only when the file was read, so the label shows this picture.
                Label selectImageLabel = new Label(ThisMonthMoreListener.getThismonth(ThisMonthMoreBuildThread.getOuter(worker)).selectImage.scaled(150, 150));
                selectImageLabel.setX(85);
                selectImageLabel.setY(25);

                Image image = null;
                try {
                    image = Image.createImage("/back.png");
                } catch (Exception e) {

                    e.printStackTrace();
                }
                Button backButton = new Button(image);
                backButton.getStyle().setBgTransparency(0);
                backButton.setBorderPainted(false);
                backButton.setX(240);
                backButton.setY(205);
                // This back button is a local. The one stored on Thismonth remains the paged
                // view's button.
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
                facebookButton.addActionListener(new Thismonth$2$2$1$2(this, facebookButton));
                // The form's title is the file's entry name.
                Form frmThisMonth = new Form(name);


                frmThisMonth.setLayout(new CoordinateLayout(320, 240));
                frmThisMonth.addComponent(selectImageLabel);

                Button topBarLabel = new Button();
                topBarLabel.getStyle().setBgTransparency(0);
                topBarLabel.setBorderPainted(false);
                topBarLabel.setX(155);
                topBarLabel.setY(202);



                frmThisMonth.addComponent(topBarLabel);

                frmThisMonth.addComponent(facebookButton);
                frmThisMonth.addComponent(backButton);
                frmThisMonth.show();
            }
        }
    }

    static ThisMonthMoreBuildThread getWorker(ThisMonthMoreItemListener listener) {
        return listener.worker;
    }
}
