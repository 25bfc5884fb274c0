import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import com.sun.lwuit.Button;
import com.sun.lwuit.Screen;

/**
 * Test helper: starts TimeLine in MicroEmulator's headless launcher, as the README does, on a
 * phone folder that the test makes, and acts through the screens' keys and taps. Each test class
 * runs in a JVM of its own (the program keeps static state).
 */
public class Phone {
	static final long DAY = 24L * 60 * 60 * 1000;
	static File root, photos, videos;

	/** Makes the phone's file system (the emulator's, under a new user.home) with c/photos and c/videos. */
	static void folder() throws IOException {
		File home = Files.createTempDirectory("phone").toFile();
		root = new File(home, ".microemulator/filesystem");
		photos = new File(root, "c/photos");
		videos = new File(root, "c/videos");
		photos.mkdirs();
		videos.mkdirs();
		System.setProperty("user.home", home.getPath());
		System.setProperty("fileconn.dir.photos", "file:///c/photos/");
		System.setProperty("fileconn.dir.videos", "file:///c/videos/");
	}

	/** A JPEG picture of the given size, last modified at time. */
	static File picture(String name, int w, int h, long time) throws IOException {
		File f = new File(photos, name);
		ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", f);
		f.setLastModified(time);
		return f;
	}

	/** A video file of the given size in bytes, last modified at time. */
	static File video(String name, int bytes, long time) throws IOException {
		File f = new File(videos, name);
		FileOutputStream out = new FileOutputStream(f);
		out.write(new byte[bytes]);
		out.close();
		f.setLastModified(time);
		return f;
	}

	/** Starts TimeLine and waits for the start menu, after the logo and splash. */
	static StartPage start() throws Exception {
		Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "240", "400",
				"--impl", "org.microemu.cldc.file.FileSystem", "TimeLine"});
		await(() -> current() instanceof StartPage && ((StartPage) current()).State == StartPage.Menu);
		return (StartPage) current();
	}

	/**
	 * The AppUi whose buttons the current form shows (the program builds two: AppUi.ui, and the one
	 * the start menu creates), or null.
	 */
	static AppUi app() {
		for (Object b : Screen.buttons()) {
			for (Object l : Screen.listeners((Button) b)) {
				if (l instanceof AppUi) {
					return (AppUi) l;
				}
			}
		}
		return null;
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	static Displayable current() {
		return display().getCurrent();
	}

	/** Presses and releases the key of a game action (Canvas.UP, FIRE ...) on the current canvas. */
	static void key(int gameAction) {
		keyCode(((Canvas) current()).getKeyCode(gameAction));
	}

	static void keyCode(int code) {
		DisplayAccess d = display();
		d.keyPressed(code);
		d.keyReleased(code);
	}

	static void tap(int x, int y) {
		DisplayAccess d = display();
		d.pointerPressed(x, y);
		d.pointerReleased(x, y);
	}

	static void await(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out; the screen is " + current());
			}
			Thread.sleep(50);
		}
	}

	/** Noon of the given day of the month that is months from now (0 this month, -1 last month). */
	static long day(int months, int day) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.add(java.util.Calendar.MONTH, months);
		c.set(java.util.Calendar.DAY_OF_MONTH, day);
		c.set(java.util.Calendar.HOUR_OF_DAY, 12);
		return c.getTimeInMillis();
	}

	/** This month's index, 0 for January. */
	static int month() {
		return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH);
	}

	/**
	 * The video job of a range: opens it, taps its video tab, then the first video icon; the media list
	 * must name exactly the videos given; the last row plays on the video canvas (Pause and Resume
	 * keep it, BackList leaves it), the end of the video returns to the list, and the list's back
	 * command to the timeline.
	 */
	static void videos(AppUi app, java.util.function.Supplier<Button> range, Button tab,
			java.util.function.Supplier<Button> icon, String... names) throws Exception {
		press(range);
		await(() -> app.quit && app.event);
		Screen.tap(tab);
		await(() -> app.quit && app.event && Screen.shows(icon.get()));
		Screen.tap(icon.get());
		javax.microedition.lcdui.List list = mediaList(names);
		org.junit.Assert.assertTrue(list.getTitle().equalsIgnoreCase("Select The Media To Play"));
		javax.microedition.media.Player p = play(list, list.size() - 1);
		javax.microedition.lcdui.Commands.press("Pause");
		await(() -> p.getState() == javax.microedition.media.Player.PREFETCHED);
		Displayable paused = current();
		java.util.concurrent.Semaphore started = new java.util.concurrent.Semaphore(0);
		p.addPlayerListener((q, e, d) -> started.release(e.equals(javax.microedition.media.PlayerListener.STARTED) ? 1 : 0));
		javax.microedition.lcdui.Commands.press("Resume");
		started.acquire(); // the program's listener has had the STARTED event: the same canvas plays on
		org.junit.Assert.assertSame(paused, javax.microedition.lcdui.Commands.shown());
		javax.microedition.lcdui.Commands.press("BackList");
		await(() -> current() == list);
		play(list, 0);
		await(() -> current() == list);
		javax.microedition.lcdui.Commands.press("BackList");
		await(() -> app() != null);
	}

	/** Waits for the media list; its rows, sorted, must be exactly the names given. */
	static javax.microedition.lcdui.List mediaList(String... names) throws InterruptedException {
		await(() -> current() instanceof javax.microedition.lcdui.List);
		javax.microedition.lcdui.List list = (javax.microedition.lcdui.List) current();
		java.util.List<String> rows = new java.util.ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			rows.add(list.getString(i));
		}
		java.util.Collections.sort(rows);
		org.junit.Assert.assertEquals(java.util.Arrays.asList(names), rows);
		return list;
	}

	/** Chooses row i of the media list as the select key does; the player must play that file. */
	static javax.microedition.media.Player play(javax.microedition.lcdui.List list, int i) throws Exception {
		list.setSelectedIndex(i, true);
		display().commandAction(javax.microedition.lcdui.List.SELECT_COMMAND, list);
		await(() -> current() instanceof VideoCanvas);
		javax.microedition.media.Player p = javax.microedition.media.Manager.getLastPlayer();
		org.junit.Assert.assertEquals("file:///c/videos/" + list.getString(i),
				javax.microedition.media.Manager.getLastLocator());
		org.junit.Assert.assertEquals(javax.microedition.media.Player.STARTED, p.getState());
		return p;
	}

	/** Taps a button once the form shows it. */
	static void press(java.util.function.Supplier<Button> b) throws Exception {
		await(() -> Screen.shows(b.get()));
		Screen.tap(b.get());
	}

	static File uploads;

	/**
	 * Share: starts the upload server replacement on loopback as the phone's HTTP proxy, and notes
	 * the URLs the phone is asked to open. Call after folder(), before start().
	 */
	static void uploadServer() throws IOException {
		uploads = new File(root.getParentFile().getParentFile(), "uploads");
		int port = upload.UploadServer.start(0, uploads).getAddress().getPort();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/**
	 * Taps the share button of the open picture, waits for the upload and the publish request, and
	 * checks that the request is publish + the stored file's name; returns the stored picture.
	 */
	static BufferedImage share(String publish) throws Exception {
		Screen.tap(Screen.button("/fb.png"));
		await(() -> !requested.isEmpty());
		File[] stored = uploads.listFiles();
		org.junit.Assert.assertEquals(1, stored.length);
		org.junit.Assert.assertEquals(publish + stored[0].getName(), requested.get(0));
		return ImageIO.read(stored[0]);
	}

	/**
	 * Starts TimeLine, presses FIRE on the start menu's first row and returns the AppUi whose
	 * buttons the timeline shows, once it has stayed the same for half a second (the program builds
	 * AppUi.ui first and then the start menu's own, each showing its buttons).
	 */
	static AppUi timeline() throws Exception {
		start();
		key(Canvas.FIRE);
		Object[] last = {null, 0L};
		await(() -> {
			AppUi a = app();
			if (a != last[0]) {
				last[0] = a;
				last[1] = System.currentTimeMillis();
			}
			return a != null && System.currentTimeMillis() - (Long) last[1] > 500;
		});
		return (AppUi) last[0];
	}

	/** The URLs the program asked the phone to open (platformRequest; the emulator only reports them). */
	static final java.util.List<String> requested = new java.util.concurrent.CopyOnWriteArrayList<>();
	/** What the program printed (the Vserv stand-ins note their events there). */
	static final java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
	static {
		org.microemu.app.ui.Message.addListener((level, title, text, e) -> {
			String ask = "MIDlet requests that the device handle the following URL: ";
			if (text != null && text.startsWith(ask)) {
				requested.add(text.substring(ask.length()));
			}
		});
		java.io.PrintStream was = System.out;
		System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
			public synchronized void write(int b) {
				was.write(b);
				out.write(b);
			}
		}, true));
	}

	/** Waits for a page of the timeline (a form with AppUi's buttons) and answers its AppUi. */
	static AppUi page() throws InterruptedException {
		await(() -> app() != null);
		return app();
	}

	/** Waits for a form with a title (a full picture shows its file name there) and answers it. */
	static String title() throws InterruptedException {
		await(() -> Screen.title() != null);
		return Screen.title();
	}

	/** Noon on the first day of the month that is months from this one, plus minutes. */
	static long month(int months, int minutes) {
		return day(months, 1) + minutes * 60000L;
	}

	/**
	 * The video job of a range's full screen: opens the range, taps its strip's More, then the
	 * screen's video tab once nothing loads (idle), whose grid must hold one icon per video given;
	 * the first icon's media list must name exactly those videos; its last row plays, the video's
	 * BackList stops it and returns to the list, and the list's BackList to the screen with a new grid.
	 */
	static void fullVideos(AppUi app, java.util.function.Supplier<Button> range, java.util.function.Supplier<Button> more,
			BooleanSupplier idle, Button tab, java.util.function.Supplier<com.sun.lwuit.Container> grid, String... names)
			throws Exception {
		press(range);
		await(() -> app.quit && app.event && idle.getAsBoolean() && Screen.shows(more.get()));
		Screen.tap(more.get());
		await(() -> Screen.shows(tab) && !Screen.showsA(InfiniteProgessBar.class) && idle.getAsBoolean());
		Screen.tap(tab);
		await(() -> Screen.shows(grid.get()) && !Screen.buttons(grid.get()).isEmpty());
		com.sun.lwuit.Container g = grid.get();
		org.junit.Assert.assertEquals(names.length, Screen.buttons(g).size());
		Screen.tap((Button) Screen.buttons(g).elementAt(0));
		javax.microedition.lcdui.List list = mediaList(names);
		org.junit.Assert.assertEquals("Select The Media To Play", list.getTitle());
		javax.microedition.media.Player p = play(list, list.size() - 1);
		javax.microedition.lcdui.Commands.press("BackList");
		await(() -> current() == list && p.getState() != javax.microedition.media.Player.STARTED);
		javax.microedition.lcdui.Commands.press("BackList");
		await(() -> Screen.shows(tab) && Screen.shows(grid.get()) && grid.get() != g
				&& Screen.buttons(grid.get()).size() == names.length);
	}
}
