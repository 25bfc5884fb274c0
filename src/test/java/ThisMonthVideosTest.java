import static org.junit.Assert.assertEquals;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

import org.junit.Test;

/** The This Month video tab lists this month's videos and plays the one chosen. */
public class ThisMonthVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		Phone.video("a.mp4", 300000, now);
		Phone.video("b.3gp", 300000, Phone.day(0, 1));
		Phone.video("c.mp4", 300000, Phone.day(-1, 28));
		AppUi app = Phone.timeline();
		Phone.press(() -> app.old);
		Phone.press(() -> app.oldnext);
		Phone.videos(app, () -> app.ThisMonthbut, app.thisMonthRange.video4, () -> app.thisMonthRange.videoButtons[0], "a.mp4", "b.3gp");
		assertEquals(Player.CLOSED, Manager.getLastPlayer().getState()); // played to its end
	}
}
