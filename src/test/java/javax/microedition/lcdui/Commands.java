package javax.microedition.lcdui;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/** Test helper: presses a command of the current lcdui screen, as the user does with a soft key. */
public class Commands {
	/**
	 * Presses the command once the emulator has shown every screen set so far: setCurrent is queued,
	 * and a tap can set two alerts in a row (the last one is what the user sees).
	 */
	public static void press(String label) throws InterruptedException {
		Displayable s = shown();
		DisplayAccess d = MIDletBridge.getMIDletAccess().getDisplayAccess();
		for (int i = 0; i < s.getCommands().size(); i++) {
			Command c = (Command) s.getCommands().elementAt(i);
			if (c.getLabel().equals(label)) {
				d.commandAction(c, s);
				return;
			}
		}
		throw new AssertionError("no command " + label + " on " + s);
	}

	/** The current screen, once the emulator has shown every screen set so far. */
	public static Displayable shown() throws InterruptedException {
		CountDownLatch shown = new CountDownLatch(1);
		Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(shown::countDown);
		shown.await(10, TimeUnit.SECONDS);
		return MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
	}
}
