/*
 * Handles the back button on the more form. It redraws the main chrome, adds a progress bar and a
 * "Loading..." label to AppUi.menu, and starts MoreLoadThread. That thread rebuilds the 2×6 grid
 * and removes both indicators.
 */
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

class MoreBackListener implements ActionListener {
	private Thread loadThread;
	final MoreListener moreListener;
	private Style style;

	MoreBackListener(MoreListener moreListener) {
		this.moreListener = moreListener;
	}
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource().equals(moreListener.backButton)) {
			
			  // MoreLoadThread sets this back to false before its loop, so its reload body still
			  // runs once.
			  moreListener.yesterday.loaded= true;
			  
				  try {
					  moreListener.yesterday.DesingYesterday();
					  // The wait image goes into the shared thumb field; if loading fails, the
					  // progress bar is built from whatever thumb held before.
					  moreListener.yesterday.thumb = Image.createImage("/waitwait.png");
				} catch (IOException e) {
				}
				  // The borderless, transparent style is applied as the selected style, so
				  // focusing the bar draws no frame.
				  style = new Style();
					style.setBorder(null,false);
					style.setBgTransparency(0);
				  moreListener.yesterday.progressBar = new InfiniteProgessBar(moreListener.yesterday.thumb);
					moreListener.yesterday.progressBar.setBorderPainted(false);
					moreListener.yesterday.progressBar.setSelectedStyle(style);
					moreListener.yesterday.progressBar.setX(100);
				  moreListener.yesterday.progressBar.setY(160);
				  AppUi.menu.addComponent(moreListener.yesterday.progressBar);
				 final Label waitLabel = new Label("Loading...");
				  waitLabel.getStyle().setBgTransparency(0);
				  waitLabel.setX(80);
				  waitLabel.setY(130);
				  AppUi.menu.addComponent(waitLabel);
				  // The label is local here, so it is passed to the thread, which must remove it
				  // when loading ends.
				  loadThread = new MoreLoadThread(this,waitLabel);
				  loadThread.start();
				  AppUi.menu.show();
		}

	}

}
