/*
 * Writes four videos: a and b on the first and 28th of last month, c now and d two months back. It
 * checks that only a and b are listed and played. It then adds eleven more last-month videos and
 * reopens the video tab, whose first icon's media list must then hold thirteen rows.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Commands;
import javax.microedition.lcdui.List;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

import org.junit.Test;

import com.sun.lwuit.Screen;

/** The Last Month video tab lists last month's videos and plays the one chosen. */
public class LastMonthVideosTest {
	@Test
	public void listsAndPlaysVideos() throws Exception {
		Phone.folder();
		long now = System.currentTimeMillis();
		Phone.video("a.mp4", 300000, Phone.day(-1, 1));
		Phone.video("b.3gp", 300000, Phone.day(-1, 28));
		Phone.video("c.mp4", 300000, now);
		Phone.video("d.mp4", 300000, Phone.day(-2, 28));
		AppUi app = Phone.timeline();
		Phone.press(() -> app.old);
		Phone.press(() -> app.oldnext);
		Phone.videos(app, () -> app.LastMonthbut, app.lastMonthRange.video5, () -> app.lastMonthRange.videoButtons[0], "a.mp4", "b.3gp");
		// The last player made is row 0's, which Phone.videos let run until the media list came
		// back.
		assertEquals(Player.CLOSED, Manager.getLastPlayer().getState()); // played to its end

		for (int i = 0; i < 11; i++) { // 13 videos: the strip's icon lists them all
			Phone.video("v" + i + ".mp4", 1000, Phone.day(-1, 2));
		}
		// The tab is tapped again after the new files exist, so the list is expected to count
		// them.
		Screen.tap(app.lastMonthRange.video5);
		Phone.await(() -> app.quit && app.event && Screen.shows(app.lastMonthRange.videoButtons[0]));
		Screen.tap(app.lastMonthRange.videoButtons[0]);
		// The eleven new files plus a and b make 13; Commands.shown() answers the displayable that
		// shows the commands, here the media list.
		assertEquals(13, ((List) Commands.shown()).size());
	}
}
