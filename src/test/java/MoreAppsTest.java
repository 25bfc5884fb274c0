import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Commands;
import javax.microedition.lcdui.Form;

import org.junit.Test;

/** Issue 7, job 3: the second row shows the promotion, whose Back returns to the start menu. */
public class MoreAppsTest {
	@Test
	public void moreAppsAndBack() throws Exception {
		Phone.folder();
		StartPage menu = Phone.start();
		Phone.tap(100, 170); // second row
		Phone.await(() -> Phone.current() instanceof Form);
		assertTrue(((Form) Phone.current()).getTitle().equals("More Apps"));
		Commands.press("Back");
		Phone.await(() -> Phone.current() == menu && menu.State == StartPage.Menu);
	}
}
