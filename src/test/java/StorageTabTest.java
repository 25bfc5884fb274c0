import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Commands;
import javax.microedition.lcdui.List;

import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Screen;

/**
 * Issue 8, job 4: on pages 2 to 4 the gallery and video tabs swap in their pressed-state buttons,
 * whose third button opens StorageSelection; a storage shows its pictures or videos; Back returns.
 */
public class StorageTabTest {
	/** Taps the tab, then the third of the pressed-state buttons it swapped in, and picks the phone storage. */
	static List storage(Button tab, String title) throws Exception {
		int before = Screen.buttons().size();
		Screen.tap(tab);
		Vector after = Screen.buttons();
		assertTrue(!Screen.shows(tab) && after.size() > before);
		Screen.tap((Button) after.lastElement());
		Phone.await(() -> Phone.current() instanceof List && ((List) Phone.current()).getTitle().equals(title));
		List storages = (List) Phone.current();
		storages.setSelectedIndex(0, true);
		Phone.display().commandAction(List.SELECT_COMMAND, storages);
		Phone.await(() -> Phone.current() != storages);
		return (List) Phone.current();
	}

	static void back(String title) throws Exception {
		Commands.press("Back");
		Phone.await(() -> ((List) Phone.current()).getTitle().equals(title));
		Commands.press("Back");
		Phone.await(() -> Screen.form() != null);
	}

	@Test
	public void tabsOpenTheStorageAndItsFiles() throws Exception {
		Phone.folder();
		Phone.picture("old.jpg", 64, 48, System.currentTimeMillis() - 400 * Phone.DAY);
		Phone.video("clip.mp4", 1000, System.currentTimeMillis() - 400 * Phone.DAY);
		AppUi app = Phone.timeline();
		Screen.tap(app.old); // page 2
		Phone.await(() -> Screen.shows(app.oldnext));
		assertEquals(1, Screen.listeners(app.image).size()); // only page 2's gallery tab answers
		List pictures = storage(app.image, "Image storage");
		assertEquals("old.jpg", pictures.getString(0));
		back("Image storage");
		Screen.tap(app.oldnext); // page 3
		Screen.tap(app.oldnextone); // page 4
		Phone.await(() -> Screen.shows(app.recentlast));
		List videos = storage(app.video, "Video storage");
		assertEquals("clip.mp4", videos.getString(0));
		back("Video storage");
		assertTrue(Screen.shows(app.recentlast));
	}
}
