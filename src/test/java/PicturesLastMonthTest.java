/*
 * Fills last month with eight pictures, each i minutes after noon on the first, and adds one
 * picture this month, one 13 months back and one last-month clip. Only the eight must appear:
 * three on the strip, six on the More screen and two on its More list, with the clip alone under
 * the video tab. The test also checks that the screen, built three times, keeps a single exit
 * listener. It checks that a picture deleted after listing is not opened.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Screen;

/** Job 2 for Last Month: strip, tabs, full picture, More screen (6 thumbnails) and its More list. */
public class PicturesLastMonthTest {
	@Test
	public void lastMonthShowsOnlyLastMonthsPictures() throws Exception {
		Phone.folder();
		// The eight pictures split as 3 on the strip, and as 6 thumbnails plus 2 previews on the
		// full screen.
		for (int i = 0; i < 8; i++) {
			Phone.picture("in" + i + ".jpg", 64, 48, Phone.month(-1, i));
		}
		Phone.picture("thismonth.jpg", 64, 48, Phone.month(0, 0));
		Phone.picture("ayearbefore.jpg", 64, 48, Phone.month(-13, 0));
		Phone.video("clip.mp4", 1000, Phone.month(-1, 0));
		AppUi app = Phone.timeline();
		Screen.touch(app.old);
		Screen.touch(app.oldnext);
		Lastmonth lm = open(app);

		Screen.touch(lm.video5);
		Phone.await(() -> Screen.shows(lm.ContainerLastMonthvideo) && app.quit && app.event);
		assertEquals(1, Screen.buttons(lm.ContainerLastMonthvideo).size());
		// The picture container must be hidden while the video tab is chosen.
		assertFalse(Screen.shows(lm.containerLastMonthimage));
		Screen.touch(lm.image5);
		Phone.await(() -> Screen.shows(lm.containerLastMonthimage) && !Screen.shows(app.bar) && app.quit && app.event);
		assertEquals(3, Screen.buttons(lm.containerLastMonthimage).size());

		Screen.touch((Button) Screen.buttons(lm.containerLastMonthimage).elementAt(0));
		assertTrue(Screen.title().startsWith("in"));
		Screen.touch((Button) Screen.buttons().elementAt(1)); // Back, to the month page
		Phone.await(() -> Phone.app() != null && Screen.shows(Phone.app().LastMonthbut));
		Lastmonth again = open(Phone.app());

		Screen.touch(again.moreLastMonth);
		Phone.await(() -> Screen.shows(again.more));
		assertEquals(6, Screen.buttons(again.contLastMonthimage).size());
		Screen.touch(again.more);
		Phone.await(() -> Screen.shows(again.thumbContainer));
		// 6 thumbnails plus these 2 previews account for all eight pictures.
		assertEquals(2, Screen.buttons(again.thumbContainer).size());
		Screen.touch((Button) Screen.buttons(again.thumbContainer).elementAt(0));
		assertTrue(Screen.title().startsWith("in"));
		Screen.touch((Button) Screen.buttons().lastElement());
		Phone.await(() -> Screen.shows(again.more));
		Screen.touch(again.more);
		Phone.await(() -> Screen.buttons().size() == 3); // the 2 previews and Back
		Screen.touch((Button) Screen.buttons().lastElement());
		Phone.await(() -> Screen.shows(again.more));
		// A single listener means the listeners from earlier builds do not pile up.
		assertEquals(1, Screen.listeners(again.exitButton).size()); // the screen was built three times
		Screen.touch(again.more);
		Phone.await(() -> Screen.shows(again.thumbContainer) && Screen.buttons(again.thumbContainer).size() == 2);
		// Index 6 follows the six grid thumbnails, so this is the picture behind the first More
		// preview tapped next.
		String gone = ((GeneralClass) again.imageList.elementAt(6)).filename; // deleted before it is tapped
		new java.io.File(Phone.photos, gone).delete();
		Screen.touch((Button) Screen.buttons(again.thumbContainer).elementAt(0));
		// After the tap the More list must stay, and no form may be titled with the deleted name.
		assertTrue(Screen.shows(again.thumbContainer) && !gone.equals(Screen.title()));
	}

	/** Taps Last Month on the month page and waits for its strip: 3 thumbnails and More. */
	static Lastmonth open(AppUi app) throws Exception {
		InfiniteProgessBar before = app.bar;
		Screen.touch(app.LastMonthbut);
		// Checked right after the touch: Last Month must already have replaced the progress bar.
		assertTrue(app.bar != before);
		Phone.await(() -> Screen.shows(app.lastMonthRange.containerLastMonthimage) && !Screen.shows(app.bar) && app.quit && app.event);
		// Three thumbnails are expected even when more pictures exist, with More leading to the
		// rest.
		assertEquals(3, Screen.buttons(app.lastMonthRange.containerLastMonthimage).size());
		assertTrue(Screen.shows(app.lastMonthRange.moreLastMonth));
		return app.lastMonthRange;
	}
}
