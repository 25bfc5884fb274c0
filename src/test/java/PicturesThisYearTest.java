/*
 * Checks that the This Year range, three page taps in, keeps only this year's pictures. Fourteen
 * pictures split between the current month and this January are written beside one from last
 * December, one from two years ago and a video, then the strip, its tabs, a full picture, the full
 * grid and its More list are walked. One picture's content is broken so the grid must skip it, and
 * one More list picture is deleted so its tap must open nothing. The helper open is called again
 * on the page shown after a picture's Back.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Screen;

/** Job 2 for This Year: strip, tabs, full picture, More screen and its More list. */
public class PicturesThisYearTest {
	@Test
	public void thisYearShowsOnlyThisYearsPictures() throws Exception {
		Phone.folder();
		// Calendar.MONTH counts from 0, so this is the month offset back to this January; in March
		// it is -2.
		int january = -Calendar.getInstance().get(Calendar.MONTH);
		for (int i = 0; i < 14; i++) {
			// Even indices fall in the current month and odd ones in this January, both ends of
			// the range so far; 14 fill the grid's 12 and the More list's 2.
			Phone.picture("in" + i + ".jpg", 64, 48, Phone.month(i % 2 == 0 ? 0 : january, i));
		}
		// january - 1 is last December, the month just before this year.
		Phone.picture("lastyear.jpg", 64, 48, Phone.month(january - 1, 0));
		Phone.picture("twoyears.jpg", 64, 48, Phone.month(-24, 0));
		Phone.video("clip.mp4", 1000, Phone.month(january, 0));
		AppUi app = Phone.timeline();
		Screen.touch(app.old);
		Screen.touch(app.oldnext);
		Screen.touch(app.oldnextone);
		ThisYear ty = open(app);

		Screen.touch(ty.video6);
		Phone.await(() -> Screen.shows(ty.ContainerThisYearvideo) && app.quit && app.event);
		assertEquals(1, Screen.buttons(ty.ContainerThisYearvideo).size());
		assertFalse(Screen.shows(ty.containerThisYearimage));
		Screen.touch(ty.image6);
		Phone.await(() -> Screen.shows(ty.containerThisYearimage) && !Screen.shows(app.bar) && app.quit && app.event);
		assertEquals(3, Screen.buttons(ty.containerThisYearimage).size());

		Screen.touch((Button) Screen.buttons(ty.containerThisYearimage).elementAt(0));
		assertTrue(Screen.title().startsWith("in"));
		Screen.touch((Button) Screen.buttons().elementAt(0)); // Back
		Phone.await(() -> Phone.app() != null);
		ThisYear again = open(Phone.app());

		Screen.touch(again.moreThisYear);
		Phone.await(() -> Screen.shows(again.contThisYearimage) && !Screen.shows(again.bar));
		assertEquals(12, Screen.buttons(again.contThisYearimage).size());
		Screen.touch(again.more);
		Phone.await(() -> Screen.shows(again.restContainer));
		assertEquals(2, Screen.buttons(again.restContainer).size());

		// Back to a grid whose first picture no longer decodes: the others show and open, and Home has one listener
		File bad = new File(Phone.photos, ((GeneralClass) again.imageList.elementAt(0)).filename);
		long time = bad.lastModified();
		// Three bytes that do not decode, with the old time restored next so the file keeps its
		// date.
		Files.write(bad.toPath(), new byte[] {1, 2, 3});
		bad.setLastModified(time);
		Phone.await(() -> Screen.buttons().size() == 3);
		Screen.touch(Screen.button("/back.png"));
		Phone.await(() -> Screen.shows(again.contThisYearimage) && !Screen.showsA(InfiniteProgessBar.class));
		// The grid's 12 less the picture that no longer decodes.
		assertEquals(11, Screen.buttons(again.contThisYearimage).size());
		assertEquals(1, Screen.listeners(again.home).size());
		Screen.touch((Button) Screen.buttons(again.contThisYearimage).elementAt(0));
		// The broken first entry has no button, so the first one shown opens imageList's second
		// entry.
		assertEquals(((GeneralClass) again.imageList.elementAt(1)).filename, Phone.title());
		// Its Back, More, and a More list picture deleted after the list was made: its tap opens nothing
		Screen.touch(Screen.button("/back.png"));
		Phone.press(() -> again.more);
		Phone.await(() -> Screen.shows(again.restContainer));
		// Index 12 is the first entry after the grid's 12, the More list's first button, tapped
		// next.
		new File(Phone.photos, ((GeneralClass) again.imageList.elementAt(12)).filename).delete();
		Screen.touch((Button) Screen.buttons(again.restContainer).elementAt(0));
		assertTrue(Screen.shows(again.restContainer));
	}

	/** Taps This Year on the year page and waits for its strip: 3 thumbnails and More. */
	static ThisYear open(AppUi app) throws Exception {
		InfiniteProgessBar before = app.bar;
		Screen.touch(app.ThisYearbut);
		// Each tap puts a new bar in app.bar, so the wait below follows this tap's loading.
		assertTrue(app.bar != before);
		Phone.await(() -> Screen.shows(app.thisYearRange.containerThisYearimage) && !Screen.shows(app.bar) && app.quit && app.event);
		assertEquals(3, Screen.buttons(app.thisYearRange.containerThisYearimage).size());
		assertTrue(Screen.shows(app.thisYearRange.moreThisYear));
		return app.thisYearRange;
	}
}
