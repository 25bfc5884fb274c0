import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.image.BufferedImage;
import java.io.File;

import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Screen;

/** Share from Yesterday's strip (ImageThumbListener, ImageFacebookListener, FacebookUploadThread): the upper 60% goes up and is published. */
public class YesterdayStripShareTest {
	@Test
	public void sharesTheOpenPicture() throws Exception {
		Phone.folder();
		for (int i = 0; i < 2; i++) {
			Phone.picture("p" + i + ".jpg", 200, 150, System.currentTimeMillis() - Phone.DAY);
		}
		Phone.uploadServer();
		AppUi app = Phone.timeline();
		Yesterday y = app.yesterdayRange;
		Screen.tap(app.Yesterdaybut);
		Phone.await(() -> Screen.shows(y.imageButtons[0]) && app.quit && app.event);
		Screen.tap(y.imageButtons[0]);
		BufferedImage up = Phone.share("http://www.upload.example/timeline/publishFacebook.php?imglink=");
		assertEquals(200, up.getWidth());
		assertEquals(90, up.getHeight());
		// a picture opened, then one whose file is gone: its tap opens no picture (not the last one under its name)
		Screen.tap((Button) Screen.buttons().elementAt(0)); // Back, to AppUi.ui's timeline
		AppUi ui = Phone.page();
		Phone.press(() -> ui.Yesterdaybut);
		Phone.await(() -> Screen.shows(ui.yesterdayRange.imageButtons[1]) && ui.quit && ui.event);
		Screen.tap(ui.yesterdayRange.imageButtons[0]);
		Screen.tap((Button) Screen.buttons().elementAt(0));
		Phone.press(() -> ui.Yesterdaybut);
		Phone.await(() -> Screen.shows(ui.yesterdayRange.imageButtons[1]) && ui.quit && ui.event);
		String gone = ((GeneralClass) ui.yesterdayRange.imageList.elementAt(1)).filename;
		new File(Phone.photos, gone).delete();
		Screen.tap(ui.yesterdayRange.imageButtons[1]);
		assertFalse(gone.equals(Screen.title()));
	}
}
