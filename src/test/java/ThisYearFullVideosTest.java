import org.junit.Test;

/** This Year's full screen (its strip's More): the video tab lists this year's videos and plays the one chosen. */
public class ThisYearFullVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		for (int i = 0; i < 4; i++) {
			Phone.picture("p" + i + ".jpg", 64, 48, now);
		}
		Phone.video("a.mp4", 3000000, now);
		Phone.video("b.3gp", 3000000, Phone.day(-Phone.month(), 1));
		Phone.video("c.mp4", 3000000, Phone.day(-Phone.month() - 1, 28));
		AppUi app = Phone.timeline();
		Phone.press(() -> app.old);
		Phone.press(() -> app.oldnext);
		Phone.press(() -> app.oldnextone);
		Phone.fullVideos(app, () -> app.ThisYearbut, () -> app.thisYearRange.moreThisYear, () -> app.thisYearRange.event, app.thisYearRange.videoty,
				() -> app.thisYearRange.ContThisYearvideo, "a.mp4", "b.3gp");
	}
}
