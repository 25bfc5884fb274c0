import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** Share from Yesterday's full view, the strip's More (YesterdayThumbListener, YesterdayThumbFacebookListener). */
public class YesterdayGridShareTest {
	@Test
	public void sharesTheOpenPicture() throws Exception {
		Phone.folder();
		for (int i = 0; i < 4; i++) {
			Phone.picture("p" + i + ".jpg", 200, 150, System.currentTimeMillis() - Phone.DAY);
		}
		Phone.uploadServer();
		AppUi app = Phone.timeline();
		Yesterday y = app.y;
		Screen.tap(app.Yesterdaybut);
		Phone.await(() -> Screen.shows(y.moreYesterday) && app.quit && app.event);
		Screen.tap(y.moreYesterday);
		Phone.await(() -> Screen.shows(y.contYesterdayimage) && Screen.shows(y.imageButtons[0]));
		Screen.tap(y.imageButtons[0]);
		BufferedImage up = Phone.share("http://www.upload.example/timeline/publishFacebook.php?imglink=");
		assertEquals(200, up.getWidth());
		assertEquals(90, up.getHeight());
	}
}
