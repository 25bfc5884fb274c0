/*
 * Reacts to music player events. End of media clears the display. Any other event builds a fresh
 * lcdui form with the three music commands, the song name, a running gauge and the track length,
 * makes it current, and sets the volume to the top of its range.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

class MusicPlayerListener implements PlayerListener {
	private VolumeControl volumeControl;
	private Gauge gauge;
	final Yesterday yesterday;

	MusicPlayerListener(Yesterday yesterday){
		this.yesterday = yesterday;
		// One indefinite, continuously running gauge is created here and appended to every form
		// built below.
		gauge = new Gauge("Playing Media File", false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);
	}
	public void playerUpdate(Player player, String event, Object eventdata) {
	   if(event.equals(PlayerListener.END_OF_MEDIA)){
		   // In MIDP, passing null asks for the application to be moved to the background.
		   Display.getDisplay(TimeLine.mid).setCurrent(null);
	   }else {
		   // The song name comes from yesterday.currentItem, so that must still be the item being
		   // played.
		   Form form = new Form("Music play");
			form.addCommand(yesterday.resumeCommand);
			form.addCommand(yesterday.pauseCommand);
			form.addCommand(yesterday.backListCommand);
			form.append("Song Name:"+yesterday.currentItem.filename);
			form.append(gauge);
			// getDuration gives microseconds, or -1 when unknown; -1 divides to 0 seconds and
			// shows as 00:00.
			long mediaTime = yesterday.musicPlayer.getDuration();
			// duration is in microseconds, shown as mm:ss
			long seconds = mediaTime / 1000000;
			String ss1 = String.valueOf(seconds % 10);
			String ss10 = String.valueOf((seconds/10) % 6); 
			// Digits are built separately. For 754 s, ss1 is 4, ss10 is 75%6=3 and minutes are 12,
			// so mm0 is "2:34". mm10 prefixes 1%6=1, giving "12:34". The minute tens digit is
			// taken modulo 6.
			String mm0 = ((seconds/10) /6) % 10 + ":" + ss10 + ss1;
			String mm10 = (((seconds/10) /6) /10)%6 + mm0;
			form.append("Music Time:-" + mm10);
			Display.getDisplay(TimeLine.mid).setCurrent(form);
			// No volume control, or a null result, leaves the volume unchanged.
			volumeControl =   (VolumeControl)yesterday.musicPlayer.getControl("VolumeControl");
	         if(volumeControl!=null){
	         	volumeControl.setLevel(100);
	         }
	         form.setCommandListener(new MusicCommandListener(this));
   }
		
	}
}
