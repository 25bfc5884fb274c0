import org.junit.Test;

/** The Today video tab lists today's videos and plays the one chosen. */
public class TodayVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		Phone.video("a.mp4", 300000, now);
		Phone.video("b.3gp", 300000, now);
		Phone.video("c.mp4", 300000, now - Phone.DAY);
		Phone.start();
		Phone.key(javax.microedition.lcdui.Canvas.FIRE);
		Phone.await(() -> Phone.app() != null);
		AppUi app = Phone.app();
		Phone.videos(app, () -> app.Todaybut, app.t.video0, () -> app.t.videoButtons[0], "a.mp4", "b.3gp");
	}
}
