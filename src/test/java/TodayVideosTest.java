import static org.junit.Assert.assertEquals;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

import org.junit.Test;

/** The Today video tab lists today's videos (upper-case extensions too) and plays the one chosen; a video that ends has its player closed. */
public class TodayVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		Phone.video("a.mp4", 300000, now);
		Phone.video("b.3GP", 300000, now);
		Phone.video("c.mp4", 300000, now - Phone.DAY);
		AppUi app = Phone.timeline();
		Phone.videos(app, () -> app.Todaybut, app.todayRange.video0, () -> app.todayRange.videoButtons[0], "a.mp4", "b.3GP");
		assertEquals(Player.CLOSED, Manager.getLastPlayer().getState()); // row 0's, which ended
	}
}
