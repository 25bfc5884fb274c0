import org.junit.Test;

/** Last Year's full screen (its strip's More): the video tab lists last year's videos and plays the one chosen. */
public class LastYearFullVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		for (int i = 0; i < 4; i++) {
			Phone.picture("p" + i + ".jpg", 64, 48, Phone.day(-12, 1));
		}
		Phone.video("a.mp4", 3000000, Phone.day(-12, 1));
		Phone.video("b.3gp", 3000000, Phone.day(-Phone.month() - 1, 28));
		Phone.video("c.mp4", 3000000, now);
		AppUi app = Phone.timeline();
		Phone.press(() -> app.old);
		Phone.press(() -> app.oldnext);
		Phone.press(() -> app.oldnextone);
		Phone.fullVideos(app, () -> app.LastYearbut, () -> app.lastYearRange.moreLastYear, () -> app.lastYearRange.event, app.lastYearRange.videoly,
				() -> app.lastYearRange.ContLastYearvideo, "a.mp4", "b.3gp");
	}
}
