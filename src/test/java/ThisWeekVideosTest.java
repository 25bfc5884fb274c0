import org.junit.Test;

/** The This Week video tab lists this week's videos and plays the one chosen. */
public class ThisWeekVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		Phone.video("a.mp4", 300000, now - 7 * Phone.DAY);
		Phone.video("b.3gp", 300000, now - 7 * Phone.DAY);
		Phone.video("c.mp4", 300000, now);
		Phone.video("d.mp4", 300000, now - 8 * Phone.DAY);
		AppUi app = Phone.timeline();
		Phone.press(() -> app.old);
		Phone.videos(app, () -> app.ThisWeekbut, app.thisWeekRange.video2, () -> app.thisWeekRange.videoButtons[0], "a.mp4", "b.3gp", "c.mp4");
	}
}
