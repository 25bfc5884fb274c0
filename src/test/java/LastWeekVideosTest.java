import org.junit.Test;

/** The Last Week video tab lists last week's videos and plays the one chosen. */
public class LastWeekVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		Phone.video("a.mp4", 300000, now - 7 * Phone.DAY);
		Phone.video("b.3gp", 300000, now - 7 * Phone.DAY);
		Phone.video("c.mp4", 300000, now - 6 * Phone.DAY);
		Phone.video("d.mp4", 300000, now - 14 * Phone.DAY);
		AppUi app = Phone.timeline();
		Phone.press(() -> app.old);
		Phone.videos(app, () -> app.LastWeekbut, app.lastWeekRange.video3, () -> app.lastWeekRange.videoButtons[0], "a.mp4", "b.3gp");
	}
}
