import org.junit.Test;

/** This Month's full screen (its strip's More): the video tab lists this month's videos and plays the one chosen. */
public class ThisMonthFullVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		for (int i = 0; i < 4; i++) {
			Phone.picture("p" + i + ".jpg", 64, 48, now);
		}
		Phone.video("a.mp4", 3000000, now);
		Phone.video("b.3gp", 3000000, Phone.day(0, 1));
		Phone.video("c.mp4", 3000000, Phone.day(-1, 28));
		AppUi app = Phone.timeline();
		Phone.press(() -> app.old);
		Phone.press(() -> app.oldnext);
		Phone.fullVideos(app, () -> app.ThisMonthbut, () -> app.thisMonthRange.moreThisMonth, () -> app.thisMonthRange.event, app.thisMonthRange.videotm,
				() -> app.thisMonthRange.ContThisMonthvideo, "a.mp4", "b.3gp");
	}
}
