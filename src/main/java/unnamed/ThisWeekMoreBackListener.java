/*
 * Returns from the more form to the this-week menu. For a click on week.backButton it ends the
 * thumbnail loader, rebuilds the menu through DesignThisweek, and shows a spinner and a Loading
 * label while the thread built here, given that label, runs.
 */
package unnamed;

import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

class ThisWeekMoreBackListener implements ActionListener {

	final ThisWeekMoreListener outer;

	private Style style;

	InfiniteProgessBar progressBar;

	private Thread thread;

	ThisWeekMoreBackListener(ThisWeekMoreListener outer) {
		this.outer = outer;
	}

	public void actionPerformed(ActionEvent ae) {
		if (!ae.getSource().equals(this.outer.week.backButton))
			return;
		// Setting loaded to true ends the while loop in ThisWeekMoreBuildThread after its current pass, in
		// case that loader is still running.
		this.outer.week.loaded = true;
		try {
			this.outer.week.DesignThisweek();
			// The wait image goes into the shared thumb field, from which the spinner below takes
			// it.
			this.outer.week.thumb = Image.createImage("/waitwait.png");
		} catch (IOException e) {
		}
		this.style = new Style();
		this.style.setBorder(null, false);
		this.style.setBgTransparency(0);
		this.progressBar = new InfiniteProgessBar(this.outer.week.thumb);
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
		this.thread = new ThisWeek$2$1$1(this, l);
		this.thread.start();
		AppUi.menu.show();
	}
}
