/*
 * Checks that the Last Year range, reached through three page taps, keeps only last year's
 * pictures. It writes fourteen pictures dated in last year, plus one from this year, one from two
 * years ago and a video, then walks the strip, its video and image tabs, a full picture, the full
 * grid and its More list. Along the way it breaks one picture's content and deletes another, and
 * expects the grid to skip the first and the More list to open nothing for the second. The helper
 * open is called again on the page shown after a picture's Back.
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

/** Job 2 for Last Year: strip, tabs, full picture, More screen and its More list. */
public class PicturesLastYearTest {
	@Test
	public void lastYearShowsOnlyLastYearsPictures() throws Exception {
		Phone.folder();
		// Calendar.MONTH counts from 0, so this is the month offset back to this January: in March
		// it is -2, which makes january - 1 last December and january - 12 last January.
		int january = -Calendar.getInstance().get(Calendar.MONTH);
		for (int i = 0; i < 14; i++) {
			// Even indices go to last December and odd ones to last January, so both ends of last
			// year are covered; 14 pictures fill the grid's 12 and the More list's 2.
			Phone.picture("in" + i + ".jpg", 64, 48, Phone.month(i % 2 == 0 ? january - 1 : january - 12, i));
		}
		Phone.picture("thisyear.jpg", 64, 48, Phone.month(january, 0));
		// january - 13 is December two years ago, one month before the range starts.
		Phone.picture("twoyears.jpg", 64, 48, Phone.month(january - 13, 0));
		Phone.video("clip.mp4", 1000, Phone.month(january - 1, 0));
		AppUi app = Phone.timeline();
		Screen.touch(app.old);
		Screen.touch(app.oldnext);
		Screen.touch(app.oldnextone);
		LastYear ly = open(app);

		Screen.touch(ly.video7);
		Phone.await(() -> Screen.shows(ly.ContainerLastYearvideo) && app.quit && app.event);
		assertEquals(1, Screen.buttons(ly.ContainerLastYearvideo).size());
		assertFalse(Screen.shows(ly.containerLastYearimage));
		Screen.touch(ly.image7);
		Phone.await(() -> Screen.shows(ly.containerLastYearimage) && !Screen.shows(app.bar) && app.quit && app.event);
		assertEquals(3, Screen.buttons(ly.containerLastYearimage).size());

		Screen.touch((Button) Screen.buttons(ly.containerLastYearimage).elementAt(0));
		assertTrue(Screen.title().startsWith("in"));
		Screen.touch((Button) Screen.buttons().elementAt(0)); // Back
		Phone.await(() -> Phone.app() != null);
		LastYear again = open(Phone.app());

		Screen.touch(again.moreLastYear);
		Phone.await(() -> Screen.shows(again.contLastYearimage) && !Screen.shows(again.bar));
		assertEquals(12, Screen.buttons(again.contLastYearimage).size());
		Screen.touch(again.more);
		Phone.await(() -> Screen.shows(again.pageContainer));
		assertEquals(2, Screen.buttons(again.pageContainer).size());

		// Back to a grid whose first picture no longer decodes: the others show and open, and Home has one listener
		File bad = new File(Phone.photos, ((GeneralClass) again.imageList.elementAt(0)).filename);
		long time = bad.lastModified();
		// Only the content changes: three bytes that do not decode, with the old time put back on
		// the next line so the file keeps its date.
		Files.write(bad.toPath(), new byte[] {1, 2, 3});
		bad.setLastModified(time);
		Phone.await(() -> Screen.buttons().size() == 3);
		Screen.touch(Screen.button("/back.png"));
		Phone.await(() -> Screen.shows(again.contLastYearimage) && !Screen.showsA(InfiniteProgessBar.class));
		// The grid's 12 less the picture that no longer decodes.
		assertEquals(11, Screen.buttons(again.contLastYearimage).size());
		assertEquals(1, Screen.listeners(again.home).size());
		Screen.touch((Button) Screen.buttons(again.contLastYearimage).elementAt(0));
		// With the broken first entry left out, the first button shown opens imageList's second
		// entry.
		assertEquals(((GeneralClass) again.imageList.elementAt(1)).filename, Phone.title());
		// Its Back, More, and a More list picture deleted after the list was made: its tap opens nothing
		Screen.touch(Screen.button("/back.png"));
		Phone.press(() -> again.more);
		Phone.await(() -> Screen.shows(again.pageContainer));
		// Index 12 is the first entry after the grid's 12, so this deletes the More list's first
		// picture, whose button is tapped next.
		new File(Phone.photos, ((GeneralClass) again.imageList.elementAt(12)).filename).delete();
		Screen.touch((Button) Screen.buttons(again.pageContainer).elementAt(0));
		assertTrue(Screen.shows(again.pageContainer));
	}

	/** Taps Last Year on the year page and waits for its strip: 3 thumbnails and More. */
	static LastYear open(AppUi app) throws Exception {
		InfiniteProgessBar before = app.bar;
		Screen.touch(app.LastYearbut);
		// Each tap puts a new progress bar in app.bar, so the wait below watches this tap's
		// loading and not an older bar.
		assertTrue(app.bar != before);
		Phone.await(() -> Screen.shows(app.lastYearRange.containerLastYearimage) && !Screen.shows(app.bar) && app.quit && app.event);
		assertEquals(3, Screen.buttons(app.lastYearRange.containerLastYearimage).size());
		assertTrue(Screen.shows(app.lastYearRange.moreLastYear));
		return app.lastYearRange;
	}
}
