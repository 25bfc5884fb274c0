import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;
import javax.microedition.media.control.VolumeControl;

class MusicPlayerListener implements PlayerListener {
	private VolumeControl vc;
	private Gauge gauge;
	final Yesterday yesterday;

	MusicPlayerListener(Yesterday yesterday){
		this.yesterday = yesterday;
		gauge = new Gauge("Playing Media File", false, Gauge.INDEFINITE, Gauge.CONTINUOUS_RUNNING);
	}
	public void playerUpdate(Player player, String event, Object eventdata) {
	   if(event.equals("endOfMedia")){
		   Display.getDisplay(TimeLine.mid).setCurrent(null);
	   }else {
		   Form form = new Form("Music play");
			form.addCommand(yesterday.resumeCommand);
			form.addCommand(yesterday.pauseCommand);
			form.addCommand(yesterday.backListCommand);
			form.append("Song Name:"+yesterday.currentItem.filename);
			form.append(gauge);
			long mediaTime = yesterday.musicPlayer.getDuration();
			// duration is in microseconds, shown as mm:ss
			long seconds = mediaTime / 1000000;
			String ss1 = new StringBuffer().append(seconds % 10).toString();
			String ss10 = new StringBuffer().append((seconds/10) % 6).toString(); 
			String mm0 = new StringBuffer().append(((seconds/10) /6) % 10).append(":").append(ss10+ss1).toString();
			String mm10 = new StringBuffer().append((((seconds/10) /6) /10)%6).append(mm0).toString();
			form.append(new StringBuffer().append("Music Time:-").append(mm10).toString());
			Display.getDisplay(TimeLine.mid).setCurrent(form);
			vc =   (VolumeControl)yesterday.musicPlayer.getControl("VolumeControl");
	         if(vc!=null){
	         	vc.setLevel(100);
	         }
	         form.setCommandListener(new MusicCommandListener(this));
   }
		
	}
}
