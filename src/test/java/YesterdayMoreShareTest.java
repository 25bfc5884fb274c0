import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.image.BufferedImage;
import java.io.File;

import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Screen;

/** Share from Yesterday's More list, the full view's More (MoreItemListener, MoreItemFacebookListener). */
public class YesterdayMoreShareTest {
	@Test
	public void sharesTheOpenPicture() throws Exception {
		Phone.folder();
		for (int i = 0; i < 14; i++) {
			Phone.picture("p" + i + ".jpg", 200, 150, System.currentTimeMillis() - Phone.DAY);
		}
		Phone.uploadServer();
		AppUi app = Phone.timeline();
		Yesterday y = app.yesterdayRange;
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
		// back on the list, a picture whose file is gone opens no picture (not the last one under its name)
		Screen.tap((Button) Screen.buttons().elementAt(0));
		Phone.await(() -> Screen.shows(y.more) && !Screen.showsA(InfiniteProgessBar.class));
		Screen.tap(y.more);
		Phone.await(() -> Screen.shows(y.moreButtons[13]));
		String gone = ((GeneralClass) y.imageList.elementAt(13)).filename;
		new File(Phone.photos, gone).delete();
		Screen.tap(y.moreButtons[13]);
		assertFalse(gone.equals(Screen.title()));
	}
}
