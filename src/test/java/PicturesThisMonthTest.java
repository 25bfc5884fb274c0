/*
 * Checks that the This Month range, two page taps in, keeps only this month's pictures. Fourteen
 * pictures of this month are written beside one from last month, one from last year and a video,
 * then the strip, its tabs, a full picture, the full grid and its More list are walked. It opens a
 * More list picture and goes Back to the rebuilt grid, expecting Home to hold one listener, then
 * deletes a listed picture and expects its tap to open nothing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Screen;

/** Job 2 for This Month: strip, tabs, full picture, More screen and its More list. */
public class PicturesThisMonthTest {
	@Test
	public void thisMonthShowsOnlyThisMonthsPictures() throws Exception {
		Phone.folder();
		for (int i = 0; i < 14; i++) {
			// Month offset 0 puts all 14 in the current month: 12 on the full grid and 2 in the
			// More list.
			Phone.picture("in" + i + ".jpg", 64, 48, Phone.month(0, i));
		}
		Phone.picture("lastmonth.jpg", 64, 48, Phone.month(-1, 0));
		Phone.picture("lastyear.jpg", 64, 48, Phone.month(-12, 0));
		Phone.video("clip.mp4", 1000, Phone.month(0, 0));
		AppUi app = Phone.timeline();
		Screen.touch(app.old);
		Screen.touch(app.oldnext);
		Thismonth tm = open(app);

		Screen.touch(tm.video4);
		Phone.await(() -> Screen.shows(tm.ContainerThisMonthvideo) && app.quit && app.event);
		assertEquals(1, Screen.buttons(tm.ContainerThisMonthvideo).size());
		assertFalse(Screen.shows(tm.containerThisMonthimage));
		Screen.touch(tm.image4);
		Phone.await(() -> Screen.shows(tm.containerThisMonthimage) && !Screen.shows(app.bar) && app.quit && app.event);
		assertEquals(3, Screen.buttons(tm.containerThisMonthimage).size());

		Screen.touch((Button) Screen.buttons(tm.containerThisMonthimage).elementAt(0));
		assertTrue(Screen.title().startsWith("in"));
		Screen.touch((Button) Screen.buttons().elementAt(0)); // Back
		Phone.await(() -> Phone.app() != null);
		Thismonth again = open(Phone.app());

		Screen.touch(again.moreThisMonth);
		Phone.await(() -> Screen.shows(again.contThisMonthimage) && !Screen.shows(again.bar));
		assertEquals(12, Screen.buttons(again.contThisMonthimage).size());
		Screen.touch(again.more);
		Phone.await(() -> Screen.shows(again.pageContainer));
		assertEquals(2, Screen.buttons(again.pageContainer).size());
		Screen.touch((Button) Screen.buttons(again.pageContainer).elementAt(0));
		// Back from the picture builds the full screen again, so the wait below checks the new
		// grid and its Home listeners.
		Screen.touch((Button) Screen.buttons().elementAt(0)); // Back, to the screen built again
		Phone.await(() -> Screen.shows(again.more) && !Screen.showsA(InfiniteProgessBar.class));
		assertEquals(1, Screen.listeners(again.home).size());
		Screen.touch(again.more);
		Phone.await(() -> Screen.shows(again.pageContainer));
		// Index 13 is the last of the 14, the More list's second button, tapped below.
		String gone = ((GeneralClass) again.imageList.elementAt(13)).filename; // deleted before it is tapped
		new java.io.File(Phone.photos, gone).delete();
		Screen.touch((Button) Screen.buttons(again.pageContainer).elementAt(1));
		assertTrue(Screen.shows(again.pageContainer) && !gone.equals(Screen.title()));
	}

	/** Taps This Month on the month page and waits for its strip: 3 thumbnails and More. */
	static Thismonth open(AppUi app) throws Exception {
		InfiniteProgessBar before = app.bar;
		Screen.touch(app.ThisMonthbut);
		// A new bar on each tap lets the wait below follow this tap's loading.
		assertTrue(app.bar != before);
		Phone.await(() -> Screen.shows(app.thisMonthRange.containerThisMonthimage) && !Screen.shows(app.bar) && app.quit && app.event);
		assertEquals(3, Screen.buttons(app.thisMonthRange.containerThisMonthimage).size());
		assertTrue(Screen.shows(app.thisMonthRange.moreThisMonth));
		return app.thisMonthRange;
	}
}
