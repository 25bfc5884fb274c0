import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

import com.sun.lwuit.Screen;

/** The start job: logo, splash, start menu, then the first row opens the timeline; a resume stays there. */
public class StartTest {
	@Test
	public void firstRowOpensTheTimeline() throws Exception {
		Phone.folder();
		AppUi app = Phone.timeline();
		assertTrue(Screen.shows(app.Todaybut));
		assertTrue(Screen.shows(app.Yesterdaybut));
		assertTrue(Screen.shows(app.old));
		MIDletBridge.getMIDletAccess().pauseApp(); // e.g. a call, then the phone resumes the app
		MIDletBridge.getMIDletAccess().startApp();
		Thread.sleep(500);
		assertTrue(Screen.shows(app.old));
	}
}
