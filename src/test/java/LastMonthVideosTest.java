import org.junit.Test;

/** The Last Month video tab lists last month's videos and plays the one chosen. */
public class LastMonthVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		Phone.video("a.mp4", 300000, Phone.day(-1, 1));
		Phone.video("b.3gp", 300000, Phone.day(-1, 28));
		Phone.video("c.mp4", 300000, now);
		Phone.video("d.mp4", 300000, Phone.day(-2, 28));
		AppUi app = Phone.timeline();
		Phone.press(() -> app.old);
		Phone.press(() -> app.oldnext);
		Phone.videos(app, () -> app.LastMonthbut, app.lm.video5, () -> app.lm.videoButtons[0], "a.mp4", "b.3gp");
	}
}
