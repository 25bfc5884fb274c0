import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** Share from Yesterday's strip (ImageThumbListener, ImageFacebookListener, FacebookUploadThread): the upper 60% goes up and is published. */
public class YesterdayStripShareTest {
	@Test
	public void sharesTheOpenPicture() throws Exception {
		Phone.folder();
		for (int i = 0; i < 1; i++) {
			Phone.picture("p" + i + ".jpg", 200, 150, System.currentTimeMillis() - Phone.DAY);
		}
		Phone.uploadServer();
		AppUi app = Phone.timeline();
		Yesterday y = app.y;
		Screen.tap(app.Yesterdaybut);
		Phone.await(() -> Screen.shows(y.imageButtons[0]) && app.quit && app.event);
		Screen.tap(y.imageButtons[0]);
		BufferedImage up = Phone.share("http://www.upload.example/timeline/publishFacebook.php?imglink=");
		assertEquals(200, up.getWidth());
		assertEquals(90, up.getHeight());
	}
}
