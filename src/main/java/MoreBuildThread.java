/*
 * Fills the more form on a worker thread started by MoreListener with the images that follow the
 * first twelve. It decodes each file into a 240×120 button wired to MoreItemListener and stacks
 * the buttons in a vertical container. It then adds the container and the back button, removes the
 * wait indicators and shows the form.
 */
import com.sun.lwuit.Button;
import com.sun.lwuit.Container;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.layouts.BoxLayout;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.file.FileConnection;

class MoreBuildThread extends Thread {

	final MoreListener moreListener;
	private final Label label;

	MoreBuildThread(MoreListener moreListener,final Label label) {
		this.moreListener = moreListener;
		this.label = label;
	}
	public void run() {
		// The body runs once: MoreListener sets loaded to false before start, and the last
		// statement sets it to true.
		while(!moreListener.yesterday.loaded){
		moreListener.yesterday.moreContainer = new Container(new BoxLayout(BoxLayout.Y_AXIS));
		try {
			// the first 12 images are already shown on the main screen
			for(int j=12;j<moreListener.yesterday.imageList.size();j++){
				// Button j is stored at slot j of moreButtons, which getlistyesterday sized to the
				// whole list. MoreItemListener can then read list entry j for it.
				moreListener.yesterday.currentItem = (GeneralClass)moreListener.yesterday.imageList.elementAt(j);
				FileConnection file = (FileConnection) Connector.open(moreListener.yesterday.currentItem.path);
				// Files that no longer exist get no button, leaving their slot null.
				if(file.exists() && moreListener.yesterday.currentItem.path != null){
					moreListener.yesterday.thumbStream = file.openInputStream();
					byte[] data =  Resizeimage.getThumbFromFile( moreListener.yesterday.thumbStream);
					moreListener.yesterday.thumbStream.close();
					moreListener.yesterday.thumb = Image.createImage(data, 0, data.length);
					moreListener.yesterday.moreButtons[j] = new Button(moreListener.yesterday.thumb.scaled(240,120));
					// Collection runs after each decode, once the full thumbnail is replaced by
					// its scaled copy.
					Runtime.getRuntime().gc();
					moreListener.yesterday.moreButtons[j].getStyle().setBgTransparency(0);
					moreListener.yesterday.moreContainer.addComponent(moreListener.yesterday.moreButtons[j]);
					// Each button gets its own MoreItemListener, which reaches the shared state
					// through this thread.
					moreListener.yesterday.moreButtons[j].addActionListener(new MoreItemListener(this));
					moreListener.yesterday.moreContainer.setX(0);
					moreListener.yesterday.moreContainer.setY(120);
				}
				file.close();

			}
		} catch (IOException e) {
		}
			
		// An IOException ends the scan early, but the buttons made so far are still put on the
		// form.
		moreListener.form.addComponent(moreListener.yesterday.moreContainer);
		moreListener.form.addComponent(moreListener.backButton);
		moreListener.form.removeComponent(moreListener.yesterday.progressBar);
		moreListener.form.removeComponent(label);
		moreListener.form.show();
		moreListener.yesterday.loaded = true;
		}
	}
}
