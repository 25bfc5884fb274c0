/*
 * Checks that the This Week range keeps the pictures from one week ago to today. Fifteen pictures
 * fall inside, with one eight days old and a video beside them, and the test walks the strip, a
 * full picture, the video and image tabs, the full grid, its More list, and a switch to Last Week
 * and back. A More list picture deleted before its tap must open nothing, and the grid rebuilt
 * after Back must leave Home with one listener.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Screen;

/**
 * This Week: the strip, the tabs, More's full screen and the full pictures show only the pictures
 * of ThisWeek's rule (the days from one week ago to today).
 */
public class PicturesThisWeekTest {
	@Test
	public void thisWeeksPictures() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		// Thirteen pictures at exactly one week ago plus in14 and in15 give 15 inside: 12 on the
		// full grid and 3 in the More list.
		for (int i = 1; i <= 13; i++) {
			Phone.picture("in" + i + ".jpg", 64, 48, now - 7 * Phone.DAY);
		}
		Phone.picture("in14.jpg", 64, 48, now - Phone.DAY); // not in the month of one week ago on the 2nd to the 7th
		Phone.picture("in15.jpg", 64, 48, now);
		// Eight days old, one day before the range begins.
		Phone.picture("out2.jpg", 64, 48, now - 8 * Phone.DAY);
		Phone.video("v.mp4", 1000, now - 7 * Phone.DAY);
		AppUi app = Phone.timeline();
		Screen.touch(app.old);
		Screen.touch(app.ThisWeekbut);
		Phone.await(() -> Screen.shows(app.thisWeekRange.containerThisWeekimage) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(3, Screen.count(app.thisWeekRange.containerThisWeekimage));
		Screen.touch(app.thisWeekRange.imageButtons[0]);
		assertTrue(Phone.title().startsWith("in"));
		Screen.touch((Button) Screen.buttons().elementAt(0));
		// The page is read after Back, so the strip is opened on the page shown now.
		AppUi ui = Phone.page();
		ThisWeek tw = ui.thisWeekRange;
		Screen.touch(ui.ThisWeekbut);
		Phone.await(() -> Screen.shows(tw.containerThisWeekimage) && !Screen.showsA(InfiniteProgessBar.class));
		Screen.touch(tw.video2);
		Phone.await(() -> Screen.shows(tw.ContainerThisWeekvideo) && !Screen.shows(tw.containerThisWeekimage) && ui.quit && ui.event);
		Screen.touch(tw.image2);
		Phone.await(() -> Screen.shows(tw.containerThisWeekimage) && Screen.shows(tw.moreThisWeek) && ui.quit && ui.event);
		Screen.touch(tw.moreThisWeek);
		Phone.await(() -> Screen.shows(tw.contThisWeekimage) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(12, Screen.count(tw.contThisWeekimage));
		// Index 11 is the last of the grid's 12.
		Screen.touch(tw.imageButtons[11]);
		assertTrue(Phone.title().startsWith("in"));
		Screen.touch((Button) Screen.buttons().elementAt(0));
		Phone.await(() -> Screen.shows(tw.contThisWeekimage) && !Screen.showsA(InfiniteProgessBar.class));
		Screen.touch(tw.more);
		Phone.await(() -> Screen.shows(tw.imageContainer));
		assertEquals(3, Screen.count(tw.imageContainer));
		// Index 12 follows the grid's 12 entries, so this deletes the More list's first picture,
		// tapped next.
		String gone = ((GeneralClass) tw.imageList.elementAt(12)).filename;
		new java.io.File(Phone.photos, gone).delete();
		Screen.touch((Button) Screen.buttons(tw.imageContainer).elementAt(0));
		assertTrue(Screen.shows(tw.imageContainer)); // no form of the deleted picture
		Screen.touch((Button) Screen.buttons().lastElement()); // the list's Back
		Phone.await(() -> Screen.shows(tw.contThisWeekimage) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(1, Screen.listeners(tw.home).size()); // the frame was drawn three times
		AppUi page = Phone.app();
		Screen.touch(page.recentthisweek);
		Screen.touch(page.LastWeekbut);
		Phone.await(() -> Screen.shows(page.lastWeekRange.containerLastWeekimage) && page.quit && page.event);
		// Leaving for Last Week and coming back must build this strip again with 3 thumbnails.
		Screen.touch(page.ThisWeekbut);
		Phone.await(() -> Screen.shows(page.thisWeekRange.containerThisWeekimage) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(3, Screen.count(page.thisWeekRange.containerThisWeekimage));
	}
}
