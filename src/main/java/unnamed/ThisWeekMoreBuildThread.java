/*
 * Builds, on its own thread, the vertical list of this week's pictures past the first six for the
 * more form opened by ThisWeekMoreListener, then swaps that form's spinner and label for the list
 * and the back button. Each picture becomes a 320x160 button stored in allButtons at its own
 * imageList index and wired to ThisWeekMoreItemListener.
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

class ThisWeekMoreBuildThread extends Thread {

	private final Label loadingLabel;

	final ThisWeekMoreListener outer;

	ThisWeekMoreBuildThread(ThisWeekMoreListener outer, Label loadingLabel) {
		this.outer = outer;
		this.loadingLabel = loadingLabel;
	}

	public void run() {
		// The body sets loaded at its end, so it runs once; if loaded is already true on entry,
		// nothing is built.
		while (!this.outer.week.loaded) {
			this.outer.week.boxContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));

			try {
				// Starts at 6 because the grid shows entries 0 to 5; with 9 pictures it fills
				// allButtons[6] to [8], leaving 0 to 5 empty.
				for (int i = 6; i < this.outer.week.imageList
						.size(); i++) {
					this.outer.week.current = (GeneralClass) this.outer.week.imageList.elementAt(i);

					FileConnection conn = (FileConnection) Connector
							.open(this.outer.week.current.path);
					if ((conn.exists()) && (this.outer.week.current.path != null)) {
						this.outer.week.stream = conn.openInputStream();

						byte[] bytes = Resizeimage.getThumbFromFile(this.outer.week.stream);
						this.outer.week.thumb = Image.createImage(bytes, 0, bytes.length);
						this.outer.week.stream.close();
						conn.close();

						this.outer.week.allButtons[i] = new Button(this.outer.week.thumb.scaled(320, 160));
						System.gc();

						this.outer.week.allButtons[i].getStyle().setBgTransparency(0);
						this.outer.week.boxContainer.addComponent(this.outer.week.allButtons[i]);
						this.outer.week.allButtons[i]
								.addActionListener(new ThisWeekMoreItemListener(this));

						this.outer.week.boxContainer.setX(0);
						this.outer.week.boxContainer.setY(120);
					}
				}
			} catch (IOException e) {

			}
			// Reached after an IOException too, which skips the rest of the pictures, so the list
			// built so far is still shown.
			this.outer.form.addComponent(this.outer.week.boxContainer);
			this.outer.form.addComponent(this.outer.week.backButton);
			this.outer.form.removeComponent(this.outer.progressBar);
			this.outer.form.removeComponent(this.loadingLabel);

			this.outer.form.show();
			this.outer.week.loaded = true;
		}
	}
}
