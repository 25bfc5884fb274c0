import org.junit.Test;

/** Last Month's full screen (its strip's More): the video tab lists last month's videos and plays the one chosen. */
public class LastMonthFullVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		for (int i = 0; i < 4; i++) {
			Phone.picture("p" + i + ".jpg", 64, 48, Phone.day(-1, 1));
		}
		Phone.video("a.mp4", 3000000, Phone.day(-1, 1));
		Phone.video("b.3gp", 3000000, Phone.day(-1, 28));
		Phone.video("c.mp4", 3000000, now);
		AppUi app = Phone.timeline();
		Phone.press(() -> app.old);
		Phone.press(() -> app.oldnext);
		Phone.fullVideos(app, () -> app.LastMonthbut, () -> app.lastMonthRange.moreLastMonth, () -> app.lastMonthRange.event, app.lastMonthRange.videolm,
				() -> app.lastMonthRange.ContLastMonthvideo, "a.mp4", "b.3gp");
	}
}
