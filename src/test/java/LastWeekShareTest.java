/*
 * Shares a week-old 200 by 150 picture from the Last Week strip. It waits until FacebookConnector
 * has recorded two posts, expecting a status with empty text first and then the photo.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** Share from Last Week's strip goes through FacebookConnector: a status, then the photo. */
public class LastWeekShareTest {
	@Test
	public void sharesTheOpenPicture() throws Exception {
		Phone.folder();
		Phone.picture("a.jpg", 200, 150, System.currentTimeMillis() - 7 * Phone.DAY);
		AppUi app = Phone.timeline();
		Screen.tap(app.old);
		Screen.tap(app.LastWeekbut);
		Phone.await(() -> Screen.shows(app.lastWeekRange.imageButtons[0]) && app.quit && app.event);
		Screen.tap(app.lastWeekRange.imageButtons[0]);
		// The share button is found by its image path.
		Screen.tap(Screen.button("/fb.png"));
		Phone.await(() -> FacebookConnector.posts.size() == 2);
		assertEquals(Arrays.asList("status: ", "photo"), FacebookConnector.posts);
	}
}
