import static org.junit.Assert.assertEquals;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Screen;

/**
 * Today's full screen (its strip's More): the video tab lists today's videos and plays the one
 * chosen; the next video chosen closes the player of the one before.
 */
public class TodayFullVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		for (int i = 0; i < 4; i++) {
			Phone.picture("p" + i + ".jpg", 64, 48, now);
		}
		Phone.video("a.mp4", 3000000, now);
		Phone.video("b.3gp", 3000000, now);
		Phone.video("c.mp4", 3000000, now - Phone.DAY);
		AppUi app = Phone.timeline();
		Phone.fullVideos(app, () -> app.Todaybut, () -> app.t.moretoday, () -> app.t.eventsOn, app.t.videot,
				() -> app.t.ContTodayvideo, "a.mp4", "b.3gp");
		Player first = Manager.getLastPlayer();
		Screen.tap((Button) Screen.buttons(app.t.ContTodayvideo).elementAt(0));
		Phone.play(Phone.mediaList("a.mp4", "b.3gp"), 0);
		assertEquals(Player.CLOSED, first.getState());
	}
}
