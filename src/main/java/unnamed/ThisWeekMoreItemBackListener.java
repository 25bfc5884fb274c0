/*
 * Returns from a picture opened on the more form to the this-week menu. For a click on its own
 * back button it rebuilds the menu through DesignThisweek, shows a Processing label and a spinner,
 * and starts the loader built here with that label. outer.outer.outer walks from the item listener
 * through ThisWeekMoreBuildThread to the ThisWeekMoreListener.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

class ThisWeekMoreItemBackListener implements ActionListener {

	final ThisWeekMoreItemListener outer;

	private final Button backButton;

	private Style style;

	ThisWeekMoreItemBackListener(ThisWeekMoreItemListener outer, Button backButton) {
		this.outer = outer;
		this.backButton = backButton;
	}

	public void actionPerformed(ActionEvent ae) {
		if (!ae.getSource().equals(this.backButton))
			return;
		try {
			this.outer.outer.outer.week.DesignThisweek();
			this.outer.outer.outer.week.thumb = Image
					.createImage("/waitwait.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.style = new Style();
		this.style.setBorder(null, false);
		this.style.setBgTransparency(0);
		// This reuses the progressBar field of the ThisWeekMoreListener instance, replacing the bar that was
		// left on the more form.
		this.outer.outer.outer.progressBar = new InfiniteProgessBar(
				this.outer.outer.outer.week.thumb);
		this.outer.outer.outer.progressBar.setBorderPainted(false);
		this.outer.outer.outer.progressBar.setSelectedStyle(this.style);
		this.outer.outer.outer.progressBar.setX(140);
		this.outer.outer.outer.progressBar.setY(150);
		final Label l = new Label("Processing...");
		l.getStyle().setBgTransparency(0);
		l.setX(105);
		l.setY(120);
		AppUi.menu.addComponent(l);
		AppUi.menu.addComponent(this.outer.outer.outer.progressBar);
		ThisWeek$2$2$1$1$1 loader = new ThisWeek$2$2$1$1$1(this, l);
		loader.start();
		AppUi.menu.show();
	}
}
