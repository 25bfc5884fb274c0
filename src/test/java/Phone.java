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
		display().keyPressed(code);
		display().keyReleased(code);
	}

	static void tap(int x, int y) {
		display().pointerPressed(x, y);
		display().pointerReleased(x, y);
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

	/** Noon on the first day of the month that is months from this one, plus minutes. */
	static long month(int months, int minutes) {
		java.util.Calendar c = java.util.Calendar.getInstance();
		c.set(java.util.Calendar.DAY_OF_MONTH, 1);
		c.set(java.util.Calendar.HOUR_OF_DAY, 12);
		c.add(java.util.Calendar.MONTH, months);
		c.add(java.util.Calendar.MINUTE, minutes);
		return c.getTimeInMillis();
	}
}
