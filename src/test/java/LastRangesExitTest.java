/*
 * Makes four pictures a week old and four from last month. It opens Last Week's full screen
 * through its strip's More and answers No to the exit alert, after which the same picture grid
 * must show again. It then pages through the week page to Last Month, opens that full screen the
 * same way and answers Yes, which must bring up the exit canvas.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Commands;

import org.junit.Test;

import com.sun.lwuit.Button;
import com.sun.lwuit.Screen;

/**
 * Issue 8, job 2 on the full screens of Last Week and Last Month: their own Exit shows and asks;
 * No returns to the screen, Yes shows the exit screen.
 */
public class LastRangesExitTest {
	@Test
	public void exitOnLastWeekAndLastMonth() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		for (int i = 0; i < 4; i++) {
			// Seven days back puts each w picture in Last Week, and Phone.month(-1, i) puts each m
			// picture i minutes after noon on the first of last month.
			Phone.picture("w" + i + ".jpg", 64, 48, now - 7 * Phone.DAY);
			Phone.picture("m" + i + ".jpg", 64, 48, Phone.month(-1, i));
		}
		AppUi app = Phone.timeline();
		Screen.touch(app.old);
		Screen.touch(app.LastWeekbut);
		Phone.await(() -> Screen.shows(app.lastWeekRange.moreLastWeek) && app.quit && app.event);
		Screen.touch(app.lastWeekRange.moreLastWeek);
		// The exit button is touched only once no InfiniteProgessBar shows and the grid is up.
		Phone.await(() -> Screen.shows(app.lastWeekRange.contLastWeekimage) && !Screen.showsA(InfiniteProgessBar.class));
		Screen.touch(app.lastWeekRange.exitButton);
		Phone.await(() -> Phone.current() instanceof Alert);
		Commands.press("No");
		Phone.await(() -> Screen.shows(app.lastWeekRange.contLastWeekimage));
		Screen.touch((Button) Screen.buttons().elementAt(2)); // Older, to the week page
		AppUi page = Phone.page();
		Screen.touch(page.oldnext);
		// Looked up afresh after the touch, so the month page's buttons are read from whichever
		// AppUi now serves them.
		AppUi months = Phone.page();
		Screen.touch(months.LastMonthbut);
		Phone.await(() -> Screen.shows(months.lastMonthRange.moreLastMonth) && months.quit && months.event);
		Screen.touch(months.lastMonthRange.moreLastMonth);
		Phone.await(() -> Screen.shows(months.lastMonthRange.contLastMonthimage) && !Screen.showsA(InfiniteProgessBar.class));
		Screen.touch(months.lastMonthRange.exitButton);
		Phone.await(() -> Phone.current() instanceof Alert);
		Commands.press("Yes");
		Phone.await(() -> Phone.current() instanceof TwistCanvas);
	}
}
