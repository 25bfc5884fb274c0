import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** Share from This Month's strip: the upper 60% of the open picture goes up and is published. */
public class ThisMonthShareTest {
	@Test
	public void sharesTheOpenPicture() throws Exception {
		Phone.folder();
		Phone.picture("a.jpg", 200, 150, System.currentTimeMillis());
		Phone.uploadServer();
		AppUi app = Phone.timeline();
		Screen.tap(app.old);
		Screen.tap(app.oldnext);
		Screen.tap(app.ThisMonthbut);
		Phone.await(() -> Screen.shows(app.thisMonthRange.imageButtons[0]) && app.quit && app.event);
		Screen.tap(app.thisMonthRange.imageButtons[0]);
		BufferedImage up = Phone.share("http://www.media-upload.example/timeline/publishFacebook.php?imglink=");
		assertEquals(200, up.getWidth());
		assertEquals(90, up.getHeight());
	}
}
