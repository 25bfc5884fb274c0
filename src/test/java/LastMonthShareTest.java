/*
 * Shares a 200 by 150 picture dated noon on the last day of the previous month from the Last Month
 * strip. It checks that the stored upload is 200 wide and 90 high, which is 60% of 150.
 */
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** Share from Last Month's strip: the upper 60% of the open picture goes up and is published. */
public class LastMonthShareTest {
	@Test
	public void sharesTheOpenPicture() throws Exception {
		Phone.folder();
		// Taking the first of this month and subtracting one day always lands in the previous
		// month, whatever today is.
		Phone.picture("a.jpg", 200, 150, java.time.LocalDate.now().withDayOfMonth(1).minusDays(1).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
		// Must run before Phone.timeline(), which starts the program.
		Phone.uploadServer();
		AppUi app = Phone.timeline();
		Screen.tap(app.old);
		Screen.tap(app.oldnext);
		Screen.tap(app.LastMonthbut);
		Phone.await(() -> Screen.shows(app.lastMonthRange.imageButtons[0]) && app.quit && app.event);
		Screen.tap(app.lastMonthRange.imageButtons[0]);
		BufferedImage up = Phone.share("http://www.media-upload.example/timeline/publishFacebook.php?imglink=");
		assertEquals(200, up.getWidth());
		assertEquals(90, up.getHeight());
	}
}
