/*
 * Handles the video title list. BackList redraws the chrome and then the 2×6 video grid on
 * AppUi.menu. Any other command, such as the list's select, plays the chosen entry through
 * playmedia; the player's events then bring up the video canvas.
 */
import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.media.MediaException;

class VideoSelectListener implements CommandListener {
	private final VideoListListener listener;
	private String path;
	VideoSelectListener(VideoListListener listener){
		this.listener = listener;
	}

	public void commandAction(Command c, Displayable disp) {
		if(c == listener.yesterday.backListCommand){
			// DesingYesterday clears the menu, so it must run before the grid is added.
			listener.yesterday.DesingYesterday();
			listener.yesterday.getlistvideoyesterday();
	}else{
		listener.yesterday.mediaList = (List)disp;
        int selectedIndex = listener.yesterday.mediaList.getSelectedIndex();
        // rows without a title were left out of the list
        for(int j=0;j<=selectedIndex;j++) if(((GeneralClass)listener.yesterday.videoList.elementAt(j)).filename == null) selectedIndex++;
        // The list skipped untitled entries, so the row is shifted past them. For entries [A,
        // untitled, B], choosing row 1 (B) goes: j=1 is untitled, so the index becomes 2; the loop
        // ends at j=3, giving entry 2, which is B.
        listener.yesterday.currentItem = (GeneralClass)listener.yesterday.videoList.elementAt(selectedIndex);
    	   path = listener.yesterday.currentItem.path;
    	   try{
    		   // A null path skips playback, and ignored exceptions leave the list on screen.
    		   if(path != null){
    			   listener.yesterday.playmedia(path);
    		   }
    	   }catch(IOException e){
    	   } catch (MediaException e) {
		}
	}
		

	}

}
