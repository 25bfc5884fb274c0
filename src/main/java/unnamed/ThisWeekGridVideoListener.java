/*
 * Turns a tap on any of the first six video buttons into an LCDUI List of this week's videos on
 * the display, with backCommand and the command listener built here.
 */
package unnamed;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

class ThisWeekGridVideoListener implements ActionListener {

	final ThisWeek week;

	ThisWeekGridVideoListener(ThisWeek week) {
		this.week = week;
	}

	public void actionPerformed(ActionEvent ae) {
		for (int i = 0; i < 6; i++) {
			if (!ae.getSource().equals(this.week.videoButtons[i]))
				continue;
			AppUi.menu.removeAll();
			this.week.list = new List(
					"Select The Media To Play", List.IMPLICIT);
			this.week.list.addCommand(this.week.backCommand);
			Display.getDisplay(TimeLine.mid).setCurrent(
					this.week.list);
			this.week.list.setCommandListener(new ThisWeek$4$1(this));
		}
		// Every entry in videoList is appended, not only the six on the grid; entries with no
		// filename are skipped, and each row gets a thumbnail made from /video1.png.
		for (int i = 0; i < this.week.videoList.size(); i++) {
			this.week.current = (GeneralClass) this.week.videoList.elementAt(i);
			this.week.videoName = this.week.current.filename;
			try {
				this.week.videoThumb = Image.createImage("/video1.png");
			} catch (Exception e) {
			}
			if (this.week.videoName == null)
				continue;
			this.week.list.append(
					this.week.videoName,
					Resizeimage.createThumbnail(this.week.videoThumb));
		}
	}
}
