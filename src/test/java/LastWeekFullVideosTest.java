import org.junit.Test;

/** Last Week's full screen (its strip's More): the video tab lists last week's videos and plays the one chosen. */
public class LastWeekFullVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		for (int i = 0; i < 4; i++) {
			Phone.picture("p" + i + ".jpg", 64, 48, now - 7 * Phone.DAY);
		}
		Phone.video("a.mp4", 3000000, now - 7 * Phone.DAY);
		Phone.video("b.3gp", 3000000, now - 7 * Phone.DAY);
		Phone.video("c.mp4", 3000000, now - 14 * Phone.DAY);
		AppUi app = Phone.timeline();
		Phone.press(() -> app.old);
		Phone.fullVideos(app, () -> app.LastWeekbut, () -> app.lastWeekRange.moreLastWeek, () -> app.lastWeekRange.event, app.lastWeekRange.videolw,
				() -> app.lastWeekRange.ContLastWeekvideo, "a.mp4", "b.3gp");
	}
}
