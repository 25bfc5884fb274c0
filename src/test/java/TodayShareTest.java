import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** Share from Today: a picture opened from the strip goes up (its upper 70%) and is published. */
public class TodayShareTest {
	@Test
	public void sharesTheOpenPicture() throws Exception {
		Phone.folder();
		Phone.picture("a.jpg", 200, 150, System.currentTimeMillis());
		Phone.uploadServer();
		AppUi app = Phone.timeline();
		Screen.tap(app.Todaybut);
		Phone.await(() -> Screen.shows(app.todayRange.imageButtons[0]) && app.quit && app.event);
		Screen.tap(app.todayRange.imageButtons[0]);
		BufferedImage up = Phone.share("http://upload.example/timeline/publishFacebook.php?imglink=");
		assertEquals(200, up.getWidth());
		assertEquals(105, up.getHeight());
	}
}
