import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Commands;
import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.sun.lwuit.Screen;

/**
 * Issue 8, job 1: Exit on the timeline asks to exit; No returns to the timeline; Yes stops the
 * recorders, ends the MIDlet through destroyApp and writes the history.
 */
public class TimelineExitTest {
	@Test
	public void noReturnsYesEndsAndWritesTheHistory() throws Exception {
		Phone.folder();
		AppUi app = Phone.timeline();
		Screen.tap(app.Exit);
		Phone.await(() -> Phone.current() instanceof Alert);
		assertTrue(((Alert) Phone.current()).getString().equals("Do you want to exit?"));
		Commands.press("No");
		Phone.await(() -> Screen.shows(app.Exit));
		Screen.tap(app.Exit);
		Phone.await(() -> Phone.current() instanceof Alert);
		Commands.press("Yes");
		Phone.await(() -> !(MIDletBridge.getCurrentMIDlet() instanceof TimeLine));
		assertTrue(Phone.out.toString().contains("session end"));
		RecordStore history = RecordStore.openRecordStore("History", false);
		assertTrue(history.getNumRecords() == 1);
	}
}
