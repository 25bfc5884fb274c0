/*
 * Opens a picture tapped in the more list on its own 320x240 form titled with its filename. The
 * tapped button is found by scanning week.allButtons with week.index as the counter. The file is
 * read into week.select and week.renderData before the 150x150 label, a back button, a share-slot
 * button and a facebookButton are added.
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

class ThisWeekMoreItemListener implements ActionListener {

	final ThisWeekMoreBuildThread outer;

	ThisWeekMoreItemListener(ThisWeekMoreBuildThread outer) {
		this.outer = outer;
	}

	public void actionPerformed(ActionEvent ae) {
		ThisWeek week = this.outer.outer.week;
		week.index = 0;
		// The scan goes on after a match and leaves week.index at allButtons.length; a failed read
		// returns with week.index at the tapped slot. With 9 pictures, the second button in the
		// list is allButtons[7] and opens imageList.elementAt(7).
		while (week.index < week.allButtons.length) {
			if (ae.getSource().equals(
					week.allButtons[week.index])) {
				// buttons sit at the same positions as their images in the list
				week.current = (GeneralClass) week.imageList.elementAt(week.index);
				String path = week.current.path;
				String name = week.current.filename;
				try {
					FileConnection conn = (FileConnection) Connector.open(path);
					week.stream = conn.openInputStream();
					byte[] bytes = Resizeimage.getThumbFromFile(week.stream);
					week.select = Image.createImage(bytes, 0, bytes.length);

					week.renderData = new int[week.select.getWidth()
							* week.select.getHeight()];
					week.renderData = week.select.getRGB();
					week.stream.close();
					conn.close();
					System.gc();

				} catch (IOException e) {
					return;
				}
				// Reached only when the file was read, so select holds this picture.
				final Label big = new Label(week.select.scaled(
						150, 150));
				big.setX(85);
				big.setY(25);
				Image backImage = null;
				try {
					backImage = Image.createImage("/back.png");
				} catch (Exception e) {
					e.printStackTrace();
				}
				// A local button handed to ThisWeekMoreItemBackListener, so it does not replace
				// week.backButton.
				final Button backButton = new Button(backImage);
				backButton.getStyle().setBgTransparency(0);
				backButton.setBorderPainted(false);
				backButton.setX(240);
				backButton.setY(205);
				backButton.addActionListener(new ThisWeekMoreItemBackListener(this, backButton));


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
				facebookButton.addActionListener(new ThisWeek$2$2$1$2(this, facebookButton));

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
				displayOneImage.addComponent(backButton);

				displayOneImage.show();

		}
			

			week.index += 1;
		}
	}
}
