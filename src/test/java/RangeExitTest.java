import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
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
		Phone.start();
		Phone.key(Canvas.FIRE);
		Phone.await(() -> Phone.app() != null);
		AppUi app = Phone.app();
		Screen.tap(app.Todaybut);
		Phone.await(() -> Screen.shows(app.t.moretoday));
		Screen.tap(app.t.moretoday);
		Phone.await(() -> Phone.app() != app && Screen.shows(Phone.app().recenttoday));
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
