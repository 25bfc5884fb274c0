import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Commands;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** Issue 8, job 2: Exit on a range screen (Today's full screen) asks; No returns; Yes shows TwistCanvas. */
public class RangeExitTest {
	@Test
	public void noReturnsYesShowsTheExitScreen() throws Exception {
		Phone.folder();
		for (int i = 0; i < 4; i++) {
			Phone.picture("p" + i + ".jpg", 64, 48, System.currentTimeMillis() - 60000);
		}
		AppUi app = Phone.timeline();
		Screen.tap(app.Todaybut);
		Phone.await(() -> Screen.shows(app.todayRange.moretoday) && app.quit && app.event);
		Screen.tap(app.todayRange.moretoday);
		// The full screen is loaded when its progress bar is gone; until then the loader may show
		// the form again over an alert.
		Phone.await(() -> Screen.shows(app.todayRange.contTodayimage) && !Screen.showsA(InfiniteProgessBar.class));
		AppUi range = Phone.app();
		Screen.tap(range.Exit);
		Phone.await(() -> Phone.current() instanceof Alert);
		Commands.press("No");
		Phone.await(() -> Screen.shows(range.Exit));
		Screen.tap(range.Exit);
		Phone.await(() -> Phone.current() instanceof Alert);
		Commands.press("Yes");
		Phone.await(() -> Phone.current() instanceof TwistCanvas);
	}
}
