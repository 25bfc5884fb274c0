/*
 * Opens a chosen thumbnail from the 1×3 preview row. It finds which of the first three
 * imageButtons fired and maps that button's container position to an imageList entry. It decodes
 * the file into Yesterday.selectImage and renderData, then shows a new form with the scaled image,
 * a back button and an upload button. The stored selection is what FacebookUploadThread later
 * reads.
 */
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

class ImageThumbListener implements ActionListener{
	/**
	 * A field and not a local, because ImageBackListener compares the event source with it.
	 */
	Button backButton;
	final Yesterday yesterday;
	private Image facebookImage;
	ImageThumbListener(Yesterday yesterday){
		this.yesterday = yesterday;
	}
	public void actionPerformed(ActionEvent ae) {
			// Only three slots are checked, matching the 1×3 row that getlistimageYesterday
			// builds.
			for (int i = 0; i < 3; i++) {
				if (ae.getSource().equals(yesterday.imageButtons[i])) {
					// The container position is used as the list position. In
					// getlistimageYesterday a missing file adds no button, so a later button sits
					// one place lower than its list entry.
					int index = yesterday.containerYesterdayimage.getComponentIndex(yesterday.imageButtons[i]);
					yesterday.currentItem = (GeneralClass) yesterday.imageList.elementAt(index);
					String path = yesterday.currentItem.path;
					String filename = yesterday.currentItem.filename;

					// to open the selected image (file)
					try {
						// If opening or reading throws IOException, the handler returns and no
						// form is shown.
						FileConnection file = (FileConnection) Connector.open(path);
						yesterday.thumbStream = file.openInputStream();
						byte[] data = Resizeimage.getThumbFromFile(yesterday.thumbStream);

						
						yesterday.selectImage = Image.createImage(data,0, data.length);
						
						yesterday.renderData = new int[yesterday.selectImage.getWidth() * yesterday.selectImage.getHeight()];
						// getRGB returns the ARGB pixels, width×height long, replacing the array
						// allocated on the line above.
						yesterday.renderData = yesterday.selectImage.getRGB();

						yesterday.thumbStream.close();
						file.close();
					} catch (IOException ioe) { return; }

					// To Display the selected image in respective individual
					// form
					final Label imageLabel = new Label(yesterday.selectImage.scaled(150,150));
					imageLabel.setX(45);
					imageLabel.setY(60);
          
					try {
						
						// The back icon goes into the shared yesterday.videoIcon; if loading
						// fails, the field keeps its earlier image.
						yesterday.videoIcon = Image.createImage("/back.png");
						facebookImage = Image.createImage("/fb.png");
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					backButton = new Button(yesterday.videoIcon);
					backButton.getStyle().setBgTransparency(0);
					backButton.setBorderPainted(false);
					backButton.setX(160);
					backButton.setY(320);
					Button fbButton = new Button(facebookImage);
					fbButton.getStyle().setBgTransparency(0);
					fbButton.setBorderPainted(false);
					fbButton.setX(8);
					fbButton.setY(320);
					fbButton.addActionListener(new ImageFacebookListener(this,fbButton));
					final Form middleform = new Form(filename);
					// Children are placed by their setX/setY values, given against a 240×400
					// reference area.
					middleform.setLayout(new CoordinateLayout(240, 400));
					middleform.addComponent(imageLabel);
					middleform.addComponent(backButton);
					middleform.addComponent(fbButton);
					// To add menubar to the form
					Button menubar = new Button();
					menubar.getStyle().setBgTransparency(0);
					menubar.setBorderPainted(false);
					menubar.setX(8);
					menubar.setY(340);
					middleform.addComponent(menubar);

					// View share form
					middleform.show();

					// Attached after show; ImageBackListener reads the backButton field assigned
					// above.
					backButton.addActionListener(new ImageBackListener(this));
				}
			}
	}

	
}
