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

	/** Taps the middle of c and waits until the toolkit has handled the tap. */
	public static void tap(Component c) throws InterruptedException {
		Form.current.layoutForm();
		DisplayAccess d = MIDletBridge.getMIDletAccess().getDisplayAccess();
		int x = c.absX() + c.w / 2, y = c.absY() + c.h / 2;
		d.pointerPressed(x, y);
		d.pointerReleased(x, y);
		Thread.sleep(50);
		while (!Display.idle()) {
			Thread.sleep(20);
		}
	}

	/** The listeners of a button. */
	public static Vector listeners(Button b) {
		return b.listeners;
	}

	/** The buttons inside c, at any depth, in add order. */
	public static Vector buttons(Container c) {
		Vector out = new Vector();
		collect(c, out);
		return out;
	}

	/** The title of the current form, or null. */
	public static String title() {
		return form() == null ? null : Form.current.title;
	}

	/** Taps c as a user can: it must be on the form, its middle on the screen. */
	public static void press(Component c) throws InterruptedException {
		if (!shows(c)) {
			throw new AssertionError("not on the form");
		}
		Form.current.layoutForm();
		int x = c.absX() + c.w / 2, y = c.absY() + c.h / 2;
		if (x < 0 || y < 0 || x >= Display.canvas.getWidth() || y >= Display.canvas.getHeight()) {
			throw new AssertionError("off the screen at " + x + "," + y);
		}
		tap(c);
	}
}
