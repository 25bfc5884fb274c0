import org.junit.Test;

/** Yesterday's full screen (its strip's More): the video tab lists yesterday's videos and plays the one chosen. */
public class YesterdayFullVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		for (int i = 0; i < 4; i++) {
			Phone.picture("p" + i + ".jpg", 64, 48, now - Phone.DAY);
		}
		Phone.video("a.mp4", 3000000, now - Phone.DAY);
		Phone.video("b.3gp", 3000000, now - Phone.DAY);
		Phone.video("c.mp4", 3000000, now);
		AppUi app = Phone.timeline();
		Phone.fullVideos(app, () -> app.Yesterdaybut, () -> app.y.moreYesterday, () -> app.y.event, app.y.videoy,
				() -> app.y.ContYesterdayvideo, "a.mp4", "b.3gp");
	}
}
