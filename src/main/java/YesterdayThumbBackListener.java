/*
 * Handles the back button on an image opened from the 2×6 grid. It redraws the main chrome, adds a
 * progress bar and a "Loading..." label to AppUi.menu, clears loaded, and starts
 * YesterdayThumbBackThread. That thread rebuilds the grid and removes both indicators.
 */
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.Style;

import java.io.IOException;

class YesterdayThumbBackListener implements ActionListener{
	final YesterdayThumbListener thumbListener;
	private Image waitImage;
	private Style style;
	private Thread loadThread;
	YesterdayThumbBackListener(YesterdayThumbListener thumbListener){
		this.thumbListener = thumbListener;
	}
	
	public void actionPerformed(ActionEvent ae) {
		 if (ae.getSource().equals(thumbListener.backButton)){
			 try{
				 thumbListener.yesterday.DesingYesterday();
				 // If the wait image fails to load, waitImage keeps its previous value, which on a
				 // first failure is null.
				 waitImage = Image.createImage("/waitwait.png");
			 }catch(IOException e){}
              style = new Style();
			  style.setBorder(null,false);
			  style.setBgTransparency(0);
			  // The bar goes into yesterday.progressBar so the worker thread can remove it by that
			  // field.
			  thumbListener.yesterday.progressBar = new InfiniteProgessBar(waitImage);
			  thumbListener.yesterday.progressBar.setBorderPainted(false);
			  thumbListener.yesterday.progressBar.setSelectedStyle(style);
			  thumbListener.yesterday.progressBar.setX(100);
			  thumbListener.yesterday.progressBar.setY(160);
			  AppUi.menu.addComponent(thumbListener.yesterday.progressBar); 
			  final Label waitLabel = new Label("Loading...");
			  waitLabel.getStyle().setBgTransparency(0);
			  waitLabel.setX(80);
			  waitLabel.setY(130);
			  AppUi.menu.addComponent(waitLabel);
			  // Must be false before start, since the thread's loop runs only while loaded is
			  // false.
			  thumbListener.yesterday.loaded = false;
			  // The local label is handed over so the thread can remove it when loading ends.
			  loadThread = new YesterdayThumbBackThread(this,waitLabel);
			  loadThread.start();
			  AppUi.menu.show();
		 }
	}

}
