/*
 * Opens the more screen when week.more is clicked: a new 320x240 form with the timeline image, a
 * Please Wait label and a spinner, while ThisWeekMoreBuildThread fills it. That thread reads this
 * listener's form and progressBar fields, adds the picture list and week.backButton to form, and
 * removes the spinner and label when done.
 */
package unnamed;

import com.sun.lwuit.Button;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.CoordinateLayout;
import com.sun.lwuit.plaf.Style;

class ThisWeekMoreListener implements ActionListener {

	Form form;

	InfiniteProgessBar progressBar;

	private Style style;

	final ThisWeek week;

	ThisWeekMoreListener(ThisWeek week) {
		this.week = week;

	}

	public void actionPerformed(ActionEvent ae) {
		if (!ae.getSource().equals(this.week.more))
			return;
		try {
			this.week.icon = Image.createImage("/timeline.png");
			this.week.backImage = Image.createImage("/back.png");
		} catch (Exception e) {

			e.printStackTrace();
		}
		// big takes the timeline image now, before week.icon is reused for the wait image below.
		final Label big = new Label(this.week.icon);
		big.setX(0);
		big.setY(5);
		this.form = new Form();
		this.form.setLayout(new CoordinateLayout(320, 240));

		AppUi.menu.removeAll();
		// Created and wired here but added to the form only by the build thread, so back appears
		// once loading ends.
		this.week.backButton = new Button(this.week.backImage);
		this.week.backButton.getStyle().setBgTransparency(0);
		this.week.backButton.setBorderPainted(false);
		this.week.backButton.setX(120);
		this.week.backButton.setY(40);

		this.form.addComponent(big);
		this.week.backButton.addActionListener(new ThisWeekMoreBackListener(this));
		try {
			this.week.icon = Image.createImage("/waitwait.png");

		} catch (Exception e) {

			e.printStackTrace();
		}
		this.style = new Style();
		this.style.setBorder(null, false);
		this.style.setBgTransparency(0);
		this.progressBar = new InfiniteProgessBar(this.week.icon);
		this.progressBar.setBorderPainted(false);
		this.progressBar.setSelectedStyle(this.style);
		this.progressBar.setX(140);
		this.progressBar.setY(150);
		final Label l = new Label("Please Wait...");
		l.getStyle().setBgTransparency(0);
		l.setX(100);
		l.setY(120);
		this.form.addComponent(l);
		this.form.addComponent(this.progressBar);
		// Cleared before the thread starts because the thread's loop runs only while loaded is
		// false.
		this.week.loaded = false;
		ThisWeekMoreBuildThread loader = new ThisWeekMoreBuildThread(this, l);
		loader.start();
		this.form.show();
	}
}
