/*
 * Opens a picture tapped on the 1x3 strip on its own 320x240 form, as ThisWeekGridImageListener
 * does for the grid, but matching only the first three imageButtons. The back button is kept in
 * this listener's own field and gets its listener only after the form is shown, and the back image
 * goes into the shared week.icon.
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

class ThisWeekStripImageListener implements ActionListener {

	Button backButton;

	final ThisWeek week;

	ThisWeekStripImageListener(ThisWeek week) {
		this.week = week;
	}

	public void actionPerformed(ActionEvent ae) {
		// Tapping the middle thumbnail gives i = 1; its position in containerThisWeekimage is 1
		// when the first file was found, so imageList.elementAt(1) is opened.
		for (int i = 0; i < 3; i++)
			if (ae.getSource().equals(
					this.week.imageButtons[i])) {
				int listIndex = this.week.containerThisWeekimage
						.getComponentIndex(this.week.imageButtons[i]);
				this.week.current = (GeneralClass) this.week.imageList.elementAt(listIndex);
				String path = this.week.current.path;
				String name = this.week.current.filename;
				try {
					FileConnection conn = (FileConnection) Connector.open(path);
					this.week.stream =conn.openInputStream();
					byte[] bytes = Resizeimage.getThumbFromFile(this.week.stream);
							
					this.week.select = Image.createImage(bytes, 0, bytes.length);
					this.week.renderData = new int[this.week.select.getWidth()
							* this.week.select.getHeight()];
					this.week.renderData = this.week.select.getRGB();
					// stream and select are ThisWeek fields shared with the other listeners, so
					// the values from the last read stay there.
					this.week.stream.close();
					conn.close();
				} catch (IOException e) {
					return;
				}
				// Reached only when the file was read, so select holds this picture.
				System.gc();
				final Label big = new Label(this.week.select.scaled(150, 150));
				big.setX(85);
				big.setY(25);
				try {
					// The back image overwrites week.icon, which getlistimageThisweek and the
					// video lists also use for their icons.
					this.week.icon = Image.createImage("/back.png");

				} catch (Exception e) {

					e.printStackTrace();
				}
				this.backButton = new Button(this.week.icon);
				this.backButton.getStyle().setBgTransparency(0);
				this.backButton.setBorderPainted(false);
				this.backButton.setX(240);
				this.backButton.setY(205);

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
				facebookButton.addActionListener(new ThisWeek$3$1(this, facebookButton));
				Form displayOneImage = new Form(name);
				displayOneImage.setLayout(new CoordinateLayout(320, 240));

				displayOneImage.addComponent(big);
				Button shareButton = new Button();
				shareButton.getStyle().setBgTransparency(0);
				shareButton.setBorderPainted(false);

				shareButton.setX(155);
				shareButton.setY(202);

				displayOneImage.addComponent(shareButton);

				displayOneImage.addComponent(this.backButton);
				displayOneImage.addComponent(facebookButton);

				displayOneImage.show();
				// The back button's listener is added only after the form is shown.
				this.backButton.addActionListener(new ThisWeek$3$2(this));
		}
	}
}
