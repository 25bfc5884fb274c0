import static org.junit.Assert.assertEquals;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Screen;

/**
 * Yesterday's full screen (its strip's More): the video tab lists yesterday's videos and plays the
 * one chosen; the next video chosen closes the player of the one before.
 */
public class YesterdayFullVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		for (int i = 0; i < 4; i++) {
			Phone.picture("p" + i + ".jpg", 64, 48, now - Phone.DAY);
		}
		Phone.video("a.mp4", 3000000, now - Phone.DAY);
		Phone.video("b.3gp", 3000000, now - Phone.DAY);
		Phone.video("c.mp4", 3000000, now);
		AppUi app = Phone.timeline();
		Phone.fullVideos(app, () -> app.Yesterdaybut, () -> app.yesterdayRange.moreYesterday, () -> app.yesterdayRange.event, app.yesterdayRange.videoy,
				() -> app.yesterdayRange.ContYesterdayvideo, "a.mp4", "b.3gp");
		Player first = Manager.getLastPlayer();
		Screen.tap((Button) Screen.buttons(app.yesterdayRange.ContYesterdayvideo).elementAt(0));
		Phone.play(Phone.mediaList("a.mp4", "b.3gp"), 0);
		assertEquals(Player.CLOSED, first.getState());
	}
}
