/*
 * Handles the back button of an image opened from the more list. It redraws the main chrome on
 * AppUi.menu, adds a "Processing..." label and a progress bar, and starts MoreItemProcessThread to
 * rebuild the 2×6 grid and remove both. Shared state is reached through the chain itemListener,
 * buildThread, moreListener, yesterday.
 */
import com.sun.lwuit.Button;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

class MoreItemBackListener implements ActionListener {
	final MoreItemListener itemListener;
	private final Button button;
	private Style style;
	MoreItemBackListener(MoreItemListener itemListener, Button button) {
		this.itemListener = itemListener;
		this.button = button;
	}

	public void actionPerformed(ActionEvent ae) {
		// Only the button this instance was built with triggers it.
		if(ae.getSource().equals(button)){
			  try {
				  itemListener.buildThread.moreListener.yesterday.DesingYesterday();
				  // The wait image reuses the shared thumb field; if loading fails, the progress
				  // bar is built from the previous thumb.
				  itemListener.buildThread.moreListener.yesterday.thumb = Image.createImage("/waitwait.png");
			}catch (IOException e) {
		   e.printStackTrace();
		} 
			
			  style = new Style();
				style.setBorder(null,false);
				style.setBgTransparency(0);
			  itemListener.buildThread.moreListener.yesterday.progressBar = new InfiniteProgessBar(itemListener.buildThread.moreListener.yesterday.thumb);
				itemListener.buildThread.moreListener.yesterday.progressBar.setBorderPainted(false);
				itemListener.buildThread.moreListener.yesterday.progressBar.setSelectedStyle(style);
				itemListener.buildThread.moreListener.yesterday.progressBar.setX(100);
			  itemListener.buildThread.moreListener.yesterday.progressBar.setY(160);
			  final Label waitLabel = new Label("Processing...");
			   waitLabel.getStyle().setBgTransparency(0);
				  waitLabel.setX(60);
				  waitLabel.setY(130);			  
				  AppUi.menu.addComponent(waitLabel);
				
			  AppUi.menu.addComponent(itemListener.buildThread.moreListener.yesterday.progressBar);
			  // loaded is not touched here; the thread clears it itself before its loop.
			  MoreItemProcessThread processThread =new MoreItemProcessThread(this,waitLabel);
              processThread.start();
			 
			  AppUi.menu.show();
	
	}

}
}
