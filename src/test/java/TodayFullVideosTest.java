import static org.junit.Assert.assertEquals;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

import org.junit.Test;

/**
 * Today's full screen (its strip's More): the video tab lists today's videos and plays the one
 * chosen; the video's BackList closes its player.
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
		Phone.fullVideos(app, () -> app.Todaybut, () -> app.todayRange.moretoday, () -> app.todayRange.eventsOn, app.todayRange.videot,
				() -> app.todayRange.ContTodayvideo, "a.mp4", "b.3gp");
		assertEquals(Player.CLOSED, Manager.getLastPlayer().getState());
	}
}
