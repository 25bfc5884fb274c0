/*
 * Shares a 200 by 150 picture dated exactly one year ago from the Last Year strip, which is
 * reached by three Older taps. The stored upload must keep the full width of 200 and 90 of the 150
 * rows.
 */
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** Share from Last Year's strip: the upper 60% of the open picture goes up and is published. */
public class LastYearShareTest {
	@Test
	public void sharesTheOpenPicture() throws Exception {
		Phone.folder();
		Phone.picture("a.jpg", 200, 150, java.time.ZonedDateTime.now().minusYears(1).toInstant().toEpochMilli());
		Phone.uploadServer();
		AppUi app = Phone.timeline();
		Screen.tap(app.old);
		Screen.tap(app.oldnext);
		// The third Older tap leads to the year page, where LastYearbut shows.
		Screen.tap(app.oldnextone);
		Screen.tap(app.LastYearbut);
		Phone.await(() -> Screen.shows(app.lastYearRange.imageButtons[0]) && app.quit && app.event);
		Screen.tap(app.lastYearRange.imageButtons[0]);
		BufferedImage up = Phone.share("http://www.photoshare.example/timeline/publishFacebook.php?imglink=");
		assertEquals(200, up.getWidth());
		assertEquals(90, up.getHeight());
	}
}
