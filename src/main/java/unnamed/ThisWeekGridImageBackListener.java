/*
 * Handles the back button on the single-picture form opened from the grid. For a click on the
 * ThisWeek's current backButton it rebuilds the this-week menu through DesignThisweek, shows a
 * spinner and a Loading label, clears loaded and starts a thread given that label, showing the
 * menu last.
 */
package unnamed;

import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

class ThisWeekGridImageBackListener implements ActionListener {

	final ThisWeekGridImageListener outer;

	private Style style;

	InfiniteProgessBar progressBar;

	private Image waitImage;

	private Thread thread;

	ThisWeekGridImageBackListener(ThisWeekGridImageListener outer) {
		this.outer = outer;
	}

	public void actionPerformed(ActionEvent ae) {
		// backButton is the shared ThisWeek field, so only the button most recently stored there
		// passes this test.
		if (!ae.getSource().equals(this.outer.week.backButton))
			return;
		try {
			this.outer.week.DesignThisweek();
			this.waitImage = Image.createImage("/waitwait.png");
		} catch (IOException e) {
		}
		this.style = new Style();
		this.style.setBorder(null, false);
		this.style.setBgTransparency(0);
		this.progressBar = new InfiniteProgessBar(this.waitImage);
		this.progressBar.setBorderPainted(false);
		this.progressBar.setSelectedStyle(this.style);
		this.progressBar.setX(140);
		this.progressBar.setY(150);
		AppUi.menu.addComponent(this.progressBar);
		final Label l = new Label("Loading...");
		l.getStyle().setBgTransparency(0);
		l.setX(110);
		l.setY(120);
		AppUi.menu.addComponent(l);
		this.outer.week.loaded = false;
		this.thread = new ThisWeek$1$1$1(this, l);
		this.thread.start();
		AppUi.menu.show();
	}
}
