import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** Share from Yesterday's More list, the full view's More (MoreItemListener, MoreItemFacebookListener). */
public class YesterdayMoreShareTest {
	@Test
	public void sharesTheOpenPicture() throws Exception {
		Phone.folder();
		for (int i = 0; i < 13; i++) {
			Phone.picture("p" + i + ".jpg", 200, 150, System.currentTimeMillis() - Phone.DAY);
		}
		Phone.uploadServer();
		AppUi app = Phone.timeline();
		Yesterday y = app.y;
		Screen.tap(app.Yesterdaybut);
		Phone.await(() -> Screen.shows(y.moreYesterday) && app.quit && app.event);
		Screen.tap(y.moreYesterday);
		Phone.await(() -> Screen.shows(y.more));
		Screen.tap(y.more);
		Phone.await(() -> Screen.shows(y.moreButtons[12]));
		Screen.tap(y.moreButtons[12]);
		BufferedImage up = Phone.share("http://www.upload.example/timeline/publishFacebook.php?imglink=");
		assertEquals(200, up.getWidth());
		assertEquals(90, up.getHeight());
	}
}
