package com.sun.lwuit;

import java.util.Vector;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

/** Test helper: what the toolkit shows, and taps on it through the emulator's pointer input. */
public class Screen {
	/** The form on the canvas, or null while another screen (an lcdui one) is current. */
	public static Form form() {
		DisplayAccess d = MIDletBridge.getMIDletAccess().getDisplayAccess();
		return Display.canvas != null && d.getCurrent() == Display.canvas ? Form.current : null;
	}

	/** True when the current form holds c (at any depth). */
	public static boolean shows(Component c) {
		Form f = form();
		return c != null && f != null && c.getComponentForm() == f;
	}

	/** The buttons of the current form in add order, at any depth. */
	public static Vector buttons() {
		Vector out = new Vector();
		if (form() != null) {
			collect(Form.current, out);
		}
		return out;
	}

	static void collect(Container c, Vector out) {
		for (int i = 0; i < c.children.size(); i++) {
			Object o = c.children.elementAt(i);
			if (o instanceof Button) {
				out.addElement(o);
			} else if (o instanceof Container) {
				collect((Container) o, out);
			}
		}
	}

	/**
	 * Taps the middle of c through the toolkit canvas's pointer input and waits until the toolkit
	 * has handled the tap.
	 */
	public static void tap(Component c) throws InterruptedException {
		Form.current.layoutForm();
		Display.canvas.pointerPressed(c.absX() + c.w / 2, c.absY() + c.h / 2);
		while (!Display.idle()) {
			Thread.sleep(20);
		}
	}

	/** The listeners of a button. */
	public static Vector listeners(Button b) {
		return b.listeners;
	}

	/** The button of the current form whose icon has the pixels of the image resource, or null. */
	public static Button button(String resource) throws java.io.IOException {
		int[] want = Image.createImage(resource).getRGB();
		for (Object b : buttons()) {
			Image icon = ((Button) b).icon;
			if (icon != null && java.util.Arrays.equals(icon.getRGB(), want)) {
				return (Button) b;
			}
		}
		return null;
	}

	/** The buttons inside c, at any depth, in add order. */
	public static Vector buttons(Container c) {
		Vector out = new Vector();
		collect(c, out);
		return out;
	}

	/** The title of the current form (a full picture shows its file name there), or null. */
	public static String title() {
		return form() == null ? null : Form.current.title;
	}

	/** The number of components in c. */
	public static int count(Container c) {
		return c.children.size();
	}

	/** True when the current form holds a component of class k (at any depth). */
	public static boolean showsA(Class k) {
		return form() != null && holds(Form.current, k);
	}

	static boolean holds(Container c, Class k) {
		Component[] kids = c.kids();
		for (int i = 0; i < kids.length; i++) {
			if (k.isInstance(kids[i]) || kids[i] instanceof Container && holds((Container) kids[i], k)) {
				return true;
			}
		}
		return false;
	}

	/** Taps c as a user can: once its middle shows on the screen (waits up to 20 s for it). */
	public static void touch(Component c) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 20000; !onScreen(c); Thread.sleep(50)) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("not on the screen: " + c);
			}
		}
		tap(c);
	}

	static boolean onScreen(Component c) {
		if (!shows(c)) {
			return false;
		}
		Form.current.layoutForm();
		int x = c.absX() + c.w / 2, y = c.absY() + c.h / 2;
		return x >= 0 && y >= 0 && x < Display.canvas.getWidth() && y < Display.canvas.getHeight();
	}
}
