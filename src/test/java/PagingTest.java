/*
 * Walks the timeline pages. Each Older touch must show the next pair of range buttons (week, then
 * month, then year), and each Recent button steps back one page. Home leads to the StartPage,
 * where FIRE must open a timeline showing Today again.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** Paging: Older leads through the week, month and year pages, Recent goes back one page, Home to the start menu. */
public class PagingTest {
	@Test
	public void olderRecentAndHome() throws Exception {
		Phone.folder();
		AppUi app = Phone.timeline();
		Screen.touch(app.old);
		Phone.await(() -> Screen.shows(app.ThisWeekbut) && Screen.shows(app.LastWeekbut));
		Screen.touch(app.oldnext);
		Phone.await(() -> Screen.shows(app.ThisMonthbut) && Screen.shows(app.LastMonthbut));
		Screen.touch(app.oldnextone);
		Phone.await(() -> Screen.shows(app.ThisYearbut) && Screen.shows(app.LastYearbut));
		Screen.touch(app.recentlast);
		// The negative check proves that Recent replaced the year page rather than adding to it.
		Phone.await(() -> Screen.shows(app.ThisMonthbut) && !Screen.shows(app.ThisYearbut));
		Screen.touch(app.recentone);
		Phone.await(() -> Screen.shows(app.ThisWeekbut) && !Screen.shows(app.ThisMonthbut));
		Screen.touch(app.recent);
		Phone.await(() -> Screen.shows(app.Todaybut) && Screen.shows(app.Yesterdaybut) && !Screen.shows(app.ThisWeekbut));
		Screen.touch(app.Home);
		Phone.await(() -> Phone.current() instanceof StartPage);
		Phone.key(Canvas.FIRE);
		// Phone.app() is asked again on every poll, because it is null until the new timeline form
		// shows AppUi buttons.
		Phone.await(() -> Phone.app() != null && Screen.shows(Phone.app().Todaybut));
	}
}
