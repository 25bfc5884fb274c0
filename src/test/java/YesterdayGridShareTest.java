import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;

import org.junit.Test;

import com.sun.lwuit.Button;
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
		Yesterday y = app.yesterdayRange;
		Screen.tap(app.Yesterdaybut);
		Phone.await(() -> Screen.shows(y.moreYesterday) && app.quit && app.event);
		Screen.tap(y.moreYesterday);
		Phone.await(() -> Screen.shows(y.contYesterdayimage) && Screen.shows(y.imageButtons[0]));
		Screen.tap(y.imageButtons[0]);
		BufferedImage up = Phone.share("http://www.upload.example/timeline/publishFacebook.php?imglink=");
		assertEquals(200, up.getWidth());
		assertEquals(90, up.getHeight());
		// back on the grid, a picture whose file is gone opens no picture (not the last one under its name):
		// the grid stays
		Screen.tap((Button) Screen.buttons().elementAt(0));
		Phone.await(() -> Screen.shows(y.contYesterdayimage) && !Screen.showsA(InfiniteProgessBar.class));
		String gone = ((GeneralClass) y.imageList.elementAt(1)).filename;
		new File(Phone.photos, gone).delete();
		Screen.tap(y.imageButtons[1]);
		assertFalse(gone.equals(Screen.title()));
		assertTrue(Screen.shows(y.imageButtons[2]));
	}
}
