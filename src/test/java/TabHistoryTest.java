import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Commands;
import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.sun.lwuit.Screen;

/**
 * Issue 8, job 3: the first page's video and gallery tabs swap in their pressed-state buttons and
 * start a recorder; on exit the history holds the time spent there.
 */
public class TabHistoryTest {
	@Test
	public void tabTimeGoesToTheHistory() throws Exception {
		Phone.folder();
		AppUi first = Phone.timeline();
		Screen.tap(first.video);
		Phone.await(() -> Screen.shows(first.imagebutton) && !Screen.shows(first.video));
		Screen.tap(first.Home); // back to the start menu, and into the timeline again
		Phone.await(() -> Phone.current() instanceof StartPage);
		Phone.key(Canvas.FIRE);
		Phone.await(() -> Phone.app() != null && Phone.app() != first);
		AppUi app = Phone.app();
		Screen.tap(app.image);
		Phone.await(() -> Screen.shows(app.imagebutton) && !Screen.shows(app.image));
		Thread.sleep(500);
		Screen.tap(app.Exit);
		Phone.await(() -> Phone.current() instanceof Alert);
		Commands.press("Yes");
		Phone.await(() -> !(MIDletBridge.getCurrentMIDlet() instanceof TimeLine));
		RecordStore history = RecordStore.openRecordStore("History", false);
		String[] times = new String(history.getRecord(1)).split(" ");
		assertTrue(Long.parseLong(times[1]) + Long.parseLong(times[2]) >= 500);
	}
}
