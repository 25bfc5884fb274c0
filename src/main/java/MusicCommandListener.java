/*
 * Handles Resume, Pause and BackList on the music form, matching commands by identity against
 * Yesterday's instances. Resume starts the shared musicPlayer and Pause stops it. BackList stops
 * it and shows the media list. Any MediaException is ignored.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.MediaException;

class MusicCommandListener implements CommandListener {
	private final MusicPlayerListener listener;
	MusicCommandListener(MusicPlayerListener listener){
		this.listener = listener;
	}
	public void commandAction(Command c, Displayable disp) {
		if(c == listener.yesterday.resumeCommand) {
         try {
				listener.yesterday.musicPlayer.start();
			} catch (MediaException e) {
			}
   }
		 if(c == listener.yesterday.pauseCommand){
			 try {
				 listener.yesterday.musicPlayer.stop();
			} catch (MediaException e) {
			}
		}
       
        if(c == listener.yesterday.backListCommand){
         try {
				listener.yesterday.musicPlayer.stop();
				// This call sits in the same try as stop, so if stop throws, the list is not
				// shown.
				Display.getDisplay(TimeLine.mid).setCurrent(listener.yesterday.mediaList);
			} catch (MediaException e) {
			}

              
        }
	}

}
