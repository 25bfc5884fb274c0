/*
 * Opens a picture tapped on the this-week grid on its own form. The tapped button is found among
 * the first six imageButtons, and its position in contThisWeekimage picks the imageList entry. The
 * file is read into week.select and week.renderData before the form with the picture, a back
 * button, a share-slot button and a facebookButton is built.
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

class ThisWeekGridImageListener implements ActionListener {

	final ThisWeek week;

	ThisWeekGridImageListener(ThisWeek week) {
		this.week = week;
	}

	/**
	 * Reads the tapped thumbnail's picture, then clears the menu and shows it at 150x150 on its own
	 * 320x240 form; a picture that cannot be read leaves the menu as it is.
	 */
	public void actionPerformed(ActionEvent ae) {
		// The loop goes on after a match, but the buttons are distinct, so at most one index
		// matches, and an empty slot is not equal to the source.
		for (int i = 0; i < 6; i++)
			if (ae.getSource().equals(
					this.week.imageButtons[i])) {
				// Tapping the third thumbnail gives i = 2; with the buttons added in list order
				// its index is 2, so imageList.elementAt(2) is opened.
				int listIndex = this.week.contThisWeekimage.getComponentIndex(
						this.week.imageButtons[i]);

				this.week.current = (GeneralClass) this.week.imageList.elementAt(listIndex);
				String path = this.week.current.path;
				String name = this.week.current.filename;
				try {
					FileConnection conn = (FileConnection) Connector.open(path);

					this.week.stream=conn.openInputStream();
					byte[] bytes = Resizeimage.getThumbFromFile(this.week.stream);
					this.week.select = Image.createImage(bytes, 0, bytes.length);
							
					this.week.renderData = new int[this.week.select.getWidth()
							* this.week.select.getHeight()];

					this.week.renderData = this.week.select.getRGB();

					this.week.stream.close();
					conn.close();
					System.gc();
				} catch (IOException e) {
					return;
				}
				AppUi.menu.removeAll();
				// Reached only when the file was read, so select holds this picture.
				final Label big = new Label(this.week.select.scaled(150, 150));
				big.setX(85);
				big.setY(25);
				try {
					this.week.backImage = Image.createImage("/back.png");

				} catch (Exception e) {

					e.printStackTrace();
				}
				this.week.backButton = new Button(this.week.backImage);
				this.week.backButton.getStyle().setBgTransparency(0);
				this.week.backButton.setBorderPainted(false);
				this.week.backButton.setX(240);
				this.week.backButton.setY(205);
				// Stored in week.backButton because ThisWeekGridImageBackListener accepts only
				// clicks whose source is that field.
				this.week.backButton.addActionListener(new ThisWeekGridImageBackListener(this));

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
				facebookButton.addActionListener(new ThisWeek$1$2(this, facebookButton));
				Form displayOneImage = new Form(name);
				displayOneImage.setLayout(new CoordinateLayout(320, 240));

				displayOneImage.addComponent(big);
				// shareButton gets no icon, text or listener here; it only takes the spot at (155,
				// 202).
				Button shareButton = new Button();
				shareButton.getStyle().setBgTransparency(0);
				shareButton.setBorderPainted(false);

				shareButton.setX(155);
				shareButton.setY(202);

				displayOneImage.addComponent(shareButton);

				displayOneImage.addComponent(facebookButton);
				displayOneImage.addComponent(this.week.backButton);

				displayOneImage.show();
		}
	}
}
