
import javax.microedition.lcdui.Canvas;

/**
 * Soft key codes of the device. Phones give the soft keys different negative codes, so init reads
 * the canvas's key names: a name holding "SOFT" and "1" or "LEFT" is the left soft key, one holding
 * "SOFT" and "2" or "RIGHT" the right one. Where no name says so, the common codes -6 and -7 stay.
 */
public class KeyEvent {
	private static int leftSoftkey = -6;
	private static int rightSoftkey = -7;

	public static void init(Canvas canvas) {
		boolean left = false, right = false;
		for (int code = -1; code >= -127; code--) {
			String name;
			try {
				name = canvas.getKeyName(code);
			} catch (IllegalArgumentException e) {
				// not a key of this device
				continue;
			}
			if (name == null) {
				continue;
			}
			name = name.toUpperCase();
			if (name.indexOf("SOFT") < 0) {
				continue;
			}
			if (!left && (name.indexOf("1") >= 0 || name.indexOf("LEFT") >= 0)) {
				leftSoftkey = code;
				left = true;
			} else if (!right && (name.indexOf("2") >= 0 || name.indexOf("RIGHT") >= 0)) {
				rightSoftkey = code;
				right = true;
			}
		}
	}

	public static int getLeftSoftkeyCode(Canvas canvas) {
		return leftSoftkey;
	}

	public static int getRightSoftkeyCode(Canvas canvas) {
		return rightSoftkey;
	}
}
