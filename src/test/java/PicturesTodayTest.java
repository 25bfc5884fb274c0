/*
 * Checks that the Today range keeps only today's pictures, an upper-case .JPG among them, and
 * leaves out yesterday's. It walks the strip, a full picture, the video and image tabs, the full
 * grid and its More list, then leaves for Yesterday and returns. Twice it deletes a picture after
 * its button is drawn and expects the tap to keep the current screen with no picture's form.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Screen;

/**
 * Today: the strip, the tabs, More's full screen and the full pictures show only today's pictures
 * (upper-case extensions too); a picture that cannot be read opens no form.
 */
public class PicturesTodayTest {
	@Test
	public void todaysPictures() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		for (int i = 1; i <= 14; i++) {
			// The fourteenth name ends in upper-case .JPG and still counts toward the totals
			// below.
			Phone.picture("in" + i + (i < 14 ? ".jpg" : ".JPG"), 64, 48, now);
		}
		// One day old, just outside today.
		Phone.picture("out1.jpg", 64, 48, now - Phone.DAY);
		Phone.video("v.mp4", 1000, now);
		AppUi app = Phone.timeline();
		Screen.touch(app.Todaybut);
		Phone.await(() -> Screen.shows(app.todayRange.containerTodayimage) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(3, Screen.count(app.todayRange.containerTodayimage));
		Screen.touch(app.todayRange.imageButtons[0]);
		assertTrue(Phone.title().startsWith("in"));
		Screen.touch((Button) Screen.buttons().elementAt(0));
		AppUi ui = Phone.page();
		Today t = ui.todayRange;
		Screen.touch(ui.Todaybut);
		Phone.await(() -> Screen.shows(t.containerTodayimage) && !Screen.showsA(InfiniteProgessBar.class));
		Screen.touch(t.imageButtons[0]);
		// Opens and closes a picture once more; the title is fetched but not checked.
		Phone.title();
		Screen.touch((Button) Screen.buttons().elementAt(0));
		Screen.touch(ui.Todaybut);
		Phone.await(() -> Screen.shows(t.containerTodayimage) && !Screen.showsA(InfiniteProgessBar.class));
		// Deletes the file behind the second thumbnail after the strip is drawn.
		new File(Phone.photos, ((GeneralClass) t.imageList.elementAt(1)).filename).delete();
		Screen.touch(t.imageButtons[1]);
		assertTrue(Screen.shows(t.containerTodayimage));
		Screen.touch(t.video0);
		Phone.await(() -> Screen.shows(t.ContainerTodayvideo) && !Screen.shows(t.containerTodayimage) && ui.quit && ui.event);
		Screen.touch(t.image0);
		Phone.await(() -> Screen.shows(t.containerTodayimage) && Screen.shows(t.moretoday) && ui.quit && ui.event);
		Screen.touch(t.moretoday);
		Phone.await(() -> Screen.shows(t.contTodayimage) && !Screen.showsA(InfiniteProgessBar.class));
		// The 14 written less the one deleted leave 13: 12 on this grid and 1 in the More list
		// counted below.
		assertEquals(12, Screen.count(t.contTodayimage));
		Screen.touch(t.imageButtons[11]);
		assertTrue(Phone.title().startsWith("in"));
		Screen.touch((Button) Screen.buttons().elementAt(0));
		Phone.await(() -> Screen.shows(t.contTodayimage) && !Screen.showsA(InfiniteProgessBar.class));
		// Removes the eleventh grid picture's file while its button stays on screen.
		new File(Phone.photos, ((GeneralClass) t.imageList.elementAt(10)).filename).delete();
		Screen.touch(t.imageButtons[10]);
		assertTrue(Screen.shows(t.contTodayimage));
		Screen.touch(t.more);
		Phone.await(() -> Screen.shows(t.moreContainer));
		assertEquals(1, Screen.count(t.moreContainer));
		Screen.touch((Button) Screen.buttons().lastElement()); // the list's Back
		Phone.await(() -> Screen.shows(t.contTodayimage) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(1, Screen.listeners(t.home).size()); // the screen was rebuilt three times
		AppUi page = Phone.app();
		// Leaves this page; Yesterday then Today must build the Today strip again with 3
		// thumbnails.
		Screen.touch(page.recenttoday);
		Screen.touch(page.Yesterdaybut);
		Phone.await(() -> Screen.shows(page.yesterdayRange.containerYesterdayimage) && page.quit && page.event);
		Screen.touch(page.Todaybut);
		Phone.await(() -> Screen.shows(page.todayRange.containerTodayimage) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(3, Screen.count(page.todayRange.containerTodayimage));
	}
}
