import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Screen;

/**
 * Last Week: the strip, the tabs, More's full screen and the full pictures show only the pictures
 * of LastWeek's rule (the seven days up to one week ago).
 */
public class PicturesLastWeekTest {
	@Test
	public void lastWeeksPictures() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		for (int i = 1; i <= 7; i++) {
			Phone.picture("in" + i + ".jpg", 64, 48, now - 7 * Phone.DAY);
		}
		Phone.picture("in8.jpg", 64, 48, now - 13 * Phone.DAY); // not in the month of one week ago when that is the 1st to the 6th
		Phone.picture("out1.jpg", 64, 48, now - 6 * Phone.DAY);
		Phone.picture("out2.jpg", 64, 48, now - 14 * Phone.DAY);
		Phone.video("v.mp4", 1000, now - 7 * Phone.DAY);
		AppUi app = Phone.timeline();
		Screen.touch(app.old);
		Screen.touch(app.LastWeekbut);
		Phone.await(() -> Screen.shows(app.lastWeekRange.containerLastWeekimage) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(3, Screen.count(app.lastWeekRange.containerLastWeekimage));
		Screen.touch(app.lastWeekRange.imageButtons[0]);
		assertTrue(Phone.title().startsWith("in"));
		Screen.touch((Button) Screen.buttons().elementAt(1)); // the picture's Back
		AppUi ui = Phone.page();
		LastWeek lw = ui.lastWeekRange;
		Screen.touch(ui.LastWeekbut);
		Phone.await(() -> Screen.shows(lw.containerLastWeekimage) && !Screen.showsA(InfiniteProgessBar.class));
		Screen.touch(lw.video3);
		Phone.await(() -> Screen.shows(lw.ContainerLastWeekvideo) && !Screen.shows(lw.containerLastWeekimage) && ui.quit && ui.event);
		Screen.touch(lw.image3);
		Phone.await(() -> Screen.shows(lw.containerLastWeekimage) && Screen.shows(lw.moreLastWeek) && ui.quit && ui.event);
		Screen.touch(lw.moreLastWeek);
		Phone.await(() -> Screen.shows(lw.contLastWeekimage) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(6, Screen.count(lw.contLastWeekimage));
		Screen.touch(lw.imageButtons[5]);
		assertTrue(Phone.title().startsWith("in"));
		Screen.touch((Button) Screen.buttons().elementAt(2)); // the picture's Back
		Phone.await(() -> Screen.shows(lw.contLastWeekimage) && !Screen.showsA(InfiniteProgessBar.class));
		Screen.touch(lw.more);
		Phone.await(() -> Screen.shows(lw.pageContainer));
		assertEquals(2, Screen.count(lw.pageContainer));
		String gone = ((GeneralClass) lw.imageList.elementAt(6)).filename;
		new java.io.File(Phone.photos, gone).delete();
		Screen.touch((Button) Screen.buttons(lw.pageContainer).elementAt(0));
		assertTrue(Screen.shows(lw.pageContainer)); // no form of the deleted picture
		Screen.touch((Button) Screen.buttons().lastElement()); // the list's Back
		Phone.await(() -> Screen.shows(lw.contLastWeekimage) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(1, Screen.listeners(lw.exitButton).size()); // the frame was drawn three times
		Screen.touch((Button) Screen.buttons().elementAt(2)); // Older, back to the week page
		AppUi page = Phone.page();
		Screen.touch(page.ThisWeekbut);
		Phone.await(() -> Screen.shows(page.thisWeekRange.containerThisWeekimage) && page.quit && page.event);
		Screen.touch(page.LastWeekbut);
		Phone.await(() -> Screen.shows(page.lastWeekRange.containerLastWeekimage) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(3, Screen.count(page.lastWeekRange.containerLastWeekimage));
	}
}
