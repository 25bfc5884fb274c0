/*
 * Tests sharing from This Year's strip: one picture dated now is opened from the strip, and the
 * uploaded image must be its upper part at full width.
 */
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** Share from This Year's strip: the upper 60% of the open picture goes up and is published. */
public class ThisYearShareTest {
	@Test
	public void sharesTheOpenPicture() throws Exception {
		Phone.folder();
		Phone.picture("a.jpg", 200, 150, System.currentTimeMillis());
		Phone.uploadServer();
		AppUi app = Phone.timeline();
		Screen.tap(app.old);
		Screen.tap(app.oldnext);
		Screen.tap(app.oldnextone);
		Screen.tap(app.ThisYearbut);
		// The first thumbnail must show and both app flags must be set before it can be tapped.
		Phone.await(() -> Screen.shows(app.thisYearRange.imageButtons[0]) && app.quit && app.event);
		Screen.tap(app.thisYearRange.imageButtons[0]);
		BufferedImage up = Phone.share("http://www.photo-share.example/timeline/publishFacebook.php?imglink=");
		// The source is 200 by 150, and 60% of 150 is 90.
		assertEquals(200, up.getWidth());
		assertEquals(90, up.getHeight());
	}
}
