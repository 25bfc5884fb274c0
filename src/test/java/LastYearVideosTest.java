import org.junit.Test;

/** The Last Year video tab lists last year's videos and plays the one chosen. */
public class LastYearVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		Phone.video("a.mp4", 300000, Phone.day(-12, 1));
		Phone.video("b.3gp", 300000, Phone.day(-Phone.month() - 1, 28));
		Phone.video("c.mp4", 300000, now);
		Phone.video("d.mp4", 300000, Phone.day(-Phone.month() - 13, 28));
		AppUi app = Phone.timeline();
		Phone.press(() -> app.old);
		Phone.press(() -> app.oldnext);
		Phone.press(() -> app.oldnextone);
		Phone.videos(app, () -> app.LastYearbut, app.lastYearRange.video7, () -> app.lastYearRange.videoButtons[0], "a.mp4", "b.3gp");
		// the video that played to its end is closed
		org.junit.Assert.assertEquals(javax.microedition.media.Player.CLOSED, javax.microedition.media.Manager.getLastPlayer().getState());
	}
}
