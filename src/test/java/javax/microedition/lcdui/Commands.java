package javax.microedition.lcdui;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/** Test helper: presses a command of the current lcdui screen, as the user does with a soft key. */
public class Commands {
	public static void press(String label) {
		DisplayAccess d = MIDletBridge.getMIDletAccess().getDisplayAccess();
		Displayable s = d.getCurrent();
		for (int i = 0; i < s.getCommands().size(); i++) {
			Command c = (Command) s.getCommands().elementAt(i);
			if (c.getLabel().equals(label)) {
				d.commandAction(c, s);
				return;
			}
		}
		throw new AssertionError("no command " + label + " on " + s);
	}
}
