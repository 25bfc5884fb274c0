import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Commands;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * Issue 7, job 5: -7 or the exit image asks to exit; No returns to the menu; Yes shows the exit
 * screen, whose like button (tap, right soft key) asks for the like page and whose exit button
 * (tap) sends the end analytics and ad and ends the MIDlet.
 */
public class LeaveMenuTest {
	@Test
	public void noReturnsYesShowsTheExitScreen() throws Exception {
		Phone.folder();
		StartPage menu = Phone.start();
		Phone.keyCode(-7);
		Phone.await(() -> Phone.current() instanceof Alert);
		assertTrue(((Alert) Phone.current()).getString().equals("Do you want to exit?"));
		Commands.press("No");
		Phone.await(() -> Phone.current() == menu && menu.State == StartPage.Menu);
		Phone.tap(200, 378); // exit image
		Phone.await(() -> Phone.current() instanceof Alert);
		Commands.press("Yes");
		Phone.await(() -> Phone.current() instanceof TwistCanvas);
		Phone.tap(200, 380); // like
		Phone.await(() -> Phone.requested.size() == 1);
		Phone.keyCode(-7); // right soft key
		Phone.await(() -> Phone.requested.size() == 2);
		Phone.tap(40, 380); // exit
		Phone.await(() -> !(MIDletBridge.getCurrentMIDlet() instanceof TimeLine));
		assertTrue(Phone.out.toString().contains("session end"));
	}
}
