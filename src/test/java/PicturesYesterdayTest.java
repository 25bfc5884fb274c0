/*
 * Checks that the Yesterday range keeps only yesterday's pictures, an upper-case .JPG among them,
 * and skips today's and those from two days ago. It walks the strip, a full picture, the video and
 * image tabs, the full grid and its More list, then leaves for Today and returns. Back from the
 * More list must rebuild the grid with Home holding one listener.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Screen;

/** Yesterday: the strip, the tabs, More's full screen and the full pictures show only yesterday's pictures (upper-case extensions too). */
public class PicturesYesterdayTest {
	@Test
	public void yesterdaysPictures() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		for (int i = 1; i <= 13; i++) {
			// Thirteen pictures from a day ago, the last with upper-case .JPG: 3 on the strip, 12
			// on the full grid and 1 in the More list.
			Phone.picture("in" + i + (i < 13 ? ".jpg" : ".JPG"), 64, 48, now - Phone.DAY);
		}
		// Today and two days ago, on either side of the range.
		Phone.picture("out1.jpg", 64, 48, now);
		Phone.picture("out2.jpg", 64, 48, now - 2 * Phone.DAY);
		Phone.video("v.mp4", 1000, now - Phone.DAY);
		AppUi app = Phone.timeline();
		Screen.touch(app.Yesterdaybut);
		Phone.await(() -> Screen.shows(app.yesterdayRange.containerYesterdayimage) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(3, Screen.count(app.yesterdayRange.containerYesterdayimage));
		Screen.touch(app.yesterdayRange.imageButtons[0]);
		assertTrue(Phone.title().startsWith("in"));
		Screen.touch((Button) Screen.buttons().elementAt(0));
		// The page is read after Back, so the strip is opened on the page shown now.
		AppUi ui = Phone.page();
		Yesterday y = ui.yesterdayRange;
		Screen.touch(ui.Yesterdaybut);
		Phone.await(() -> Screen.shows(y.containerYesterdayimage) && !Screen.showsA(InfiniteProgessBar.class));
		Screen.touch(y.video1);
		Phone.await(() -> Screen.shows(y.ContainerYesterdayvideo) && !Screen.shows(y.containerYesterdayimage) && ui.quit && ui.event);
		Screen.touch(y.image1);
		Phone.await(() -> Screen.shows(y.containerYesterdayimage) && Screen.shows(y.moreYesterday) && ui.quit && ui.event);
		Screen.touch(y.moreYesterday);
		Phone.await(() -> Screen.shows(y.contYesterdayimage) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(12, Screen.count(y.contYesterdayimage));
		// Index 11 is the last of the grid's 12.
		Screen.touch(y.imageButtons[11]);
		assertTrue(Phone.title().startsWith("in"));
		Screen.touch((Button) Screen.buttons().elementAt(0));
		Phone.await(() -> Screen.shows(y.contYesterdayimage) && !Screen.showsA(InfiniteProgessBar.class));
		Screen.touch(y.more);
		Phone.await(() -> Screen.shows(y.moreContainer) && y.loaded); // the More list is built (as a user waits)
		assertEquals(1, Screen.count(y.moreContainer));
		Screen.touch((Button) Screen.buttons().lastElement()); // the list's Back
		Phone.await(() -> Screen.shows(y.contYesterdayimage) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(1, Screen.listeners(y.home).size()); // the screen was rebuilt three times
		AppUi page = Phone.app();
		// Leaves this page; Today then Yesterday must build the Yesterday strip again with 3
		// thumbnails.
		Screen.touch(page.recentyesterday);
		Screen.touch(page.Todaybut);
		Phone.await(() -> Screen.shows(page.todayRange.containerTodayimage) && page.quit && page.event);
		Screen.touch(page.Yesterdaybut);
		Phone.await(() -> Screen.shows(page.yesterdayRange.containerYesterdayimage) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(3, Screen.count(page.yesterdayRange.containerYesterdayimage));
	}
}
