/*
 * Controls one video player from its canvas. Resume starts it, Pause stops it, and BackList
 * releases it and returns to the media list. Commands are matched by identity against Yesterday's
 * instances, and any MediaException is ignored.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

class VideoCommandListener implements CommandListener {
	private final Yesterday yesterday;
	private final Player player;

	VideoCommandListener(Yesterday yesterday,Player player){
		this.yesterday = yesterday;
		this.player = player;
	}
	public void commandAction(Command c, Displayable disp) {
		 if(c == yesterday.resumeCommand) {
                    try {
						player.start();
					} catch (MediaException e) {
					}
              }
	
		 if(c == yesterday.pauseCommand){
			 try {
				player.stop();
			} catch (MediaException e) {
			}
		 }
      
          if(c == yesterday.backListCommand) {
               // deallocate and then close free the player's resources. A closed player cannot be
               // used again, so the next selection creates a new one through playmedia.
               player.deallocate();
               player.close();
              Display.getDisplay(TimeLine.mid).setCurrent(yesterday.mediaList);
          }
		
	}

}
