/*
 * Handles the title list opened from the preview row. BackList builds a new AppUi and shows its
 * main menu. Any other command maps the chosen row to a videoList entry, clears the menu and plays
 * the file through playmedia.
 */
import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.media.MediaException;

class VideoSmallSelectListener implements CommandListener {
	private final VideoSmallListener listener;
	private int selectedIndex;
	private String path;
	VideoSmallSelectListener(VideoSmallListener listener){
		this.listener = listener;
	}
	public void commandAction(Command c, Displayable disp) {
		if(c == listener.yesterday.backListCommand){
			try {
				// A new AppUi is built on each back press, and any exception is swallowed, leaving
				// the list on screen.
				AppUi ui = new AppUi("dd",TimeLine.mid);
				ui.mainmenu();
				AppUi.menu.show();		
			} catch (Exception e) {
			}
		}else{
			
			listener.yesterday.mediaList = (List)disp;
	        // selectedIndex and path are fields overwritten on every selection.
	        selectedIndex = listener.yesterday.mediaList.getSelectedIndex();
	        // rows without a title were left out of the list
	        for(int j=0;j<=selectedIndex;j++) if(((GeneralClass)listener.yesterday.videoList.elementAt(j)).filename == null) selectedIndex++;
	        // The row is shifted past untitled entries first. For [untitled, A] and row 0: j=0 is
	        // untitled, so the index becomes 1, and entry 1 is A.
	        listener.yesterday.currentItem = (GeneralClass)listener.yesterday.videoList.elementAt(selectedIndex);
	   	   path = listener.yesterday.currentItem.path;
	   	   
	   	   // The menu is cleared before playback, and playerUpdate then shows the video canvas.
	   	   AppUi.menu.removeAll();
	   	   try{
    		   listener.yesterday.playmedia(path);
	       }catch(IOException e){
	       } catch (MediaException e) {
			}
		
		}

	}

}
