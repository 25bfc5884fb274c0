/*
 * When one of the three preview-row video buttons is pressed, clears the menu and shows an lcdui
 * List of the titles in videoList with the video icon. Selection goes to VideoSmallSelectListener.
 */
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;

class VideoSmallListener implements ActionListener {
	final Yesterday yesterday;
	VideoSmallListener(Yesterday yesterday){
		this.yesterday = yesterday;
	}

	public void actionPerformed(ActionEvent ae) {
		// Three slots are checked, matching the 1×3 row built by getlistvideoYesterday; any of
		// them opens the same list.
		for(int i=0;i<3;i++){
			if(ae.getSource().equals(yesterday.videoButtons[i])){
				AppUi.menu.removeAll();
				yesterday.mediaList = new List("Select the media to play", List.IMPLICIT);
				yesterday.mediaList.addCommand(yesterday.backListCommand);
				Display.getDisplay(TimeLine.mid).setCurrent(yesterday.mediaList);
				yesterday.mediaList.setCommandListener(new VideoSmallSelectListener(this));
			}
	}
		// Runs after the list is made current. Titles are appended in videoList order, and null
		// titles are skipped; the select listener shifts the chosen row past those gaps.
		for(int j=0;j<yesterday.videoList.size();j++){
    		yesterday.currentItem = (GeneralClass)yesterday.videoList.elementAt(j);
    		yesterday.mediaTitle = yesterday.currentItem.filename;
    				try {
					 // Loaded again for each entry; on IOException videoThumb keeps its last
					 // value.
					 yesterday.videoThumb = Image.createImage("/video1.png");
					} catch (IOException e) {
					}
                 if(yesterday.mediaTitle != null)
                 yesterday.mediaList.append(yesterday.mediaTitle,Resizeimage.createThumbnail(yesterday.videoThumb)); 	  	
	}
	}

}
