/*
 * Full-screen closing screen shown when the user confirms exit: a centred banner on a white
 * background, with an exit button at bottom left and a like button at bottom right. Images load in
 * the constructor, layout is computed on the first paint, and paint switches each button to its
 * pressed image once its flag is set. A tap on a button or the matching soft key either asks the
 * platform to open a web page or runs the end-of-app flow through VservAgent and VservManager;
 * run() repaints about 12 times a second.
 */
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class TwistCanvas extends Canvas implements Runnable {
	private MIDlet midlet;
	private int width;
	private int height;

	private Image banner = null;
	private Image likeOn = null;
	private Image exitOn = null;
	private Image like = null;
	private Image exit = null;

	private int likeX, likeY, exitX, exitY;
	private boolean likePressed = false;
	private boolean exitPressed = false;
	/**
	 * needsInit defers layout to the first paint, so positions use the canvas size at that moment
	 * and are not recomputed later.
	 */
	private boolean needsInit = true;
	static Hashtable configHashTable;

	public TwistCanvas(MIDlet midlet) {
		this.midlet = midlet;
		setFullScreenMode(true);
		// One catch covers every load, so a failure leaves that image and the later ones null;
		// layout and the hit tests need likeOn and exitOn for their sizes.
		try {

			banner = Image.createImage("/banner.png");

			likeOn = Image.createImage("/likeon.png");
			exitOn = Image.createImage("/exiton.png");
			like = Image.createImage("/like.png");
			exit = Image.createImage("/e.png");

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		KeyEvent.init(this);
	}

	public void initTwistCanvas() {
		width = getWidth();
		height = getHeight();

		// Buttons sit 4 pixels from the bottom corners; on 240x320 with 40x30 images, exitY is 320
		// - 30 - 4 = 286 and likeX is 240 - 4 - 40 = 196.
		exitX = 4;
		exitY = height - exitOn.getHeight() - 4;
		likeX = width - 4 - likeOn.getWidth();
		likeY = height - likeOn.getHeight() - 4;

	}

	protected void paint(Graphics g) {
		if (needsInit) {
			initTwistCanvas();
			needsInit = false;
		}
		drawRect(g);
		drawImage(g);
	}

	public void drawRect(Graphics g) {

		// Clears to white, then picks the pressed or plain image for each button; the flags are
		// never reset to false in this class, so a button stays pressed once hit.
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, width, height);
		if (likePressed) {
			g.drawImage(likeOn, likeX, likeY, 0);
		} else {
			g.drawImage(like, likeX, likeY, 0);
		}
		if (exitPressed) {
			g.drawImage(exitOn, exitX, exitY, 0);
		} else {
			g.drawImage(exit, exitX, exitY, 0);
		}

	}

	public void drawImage(Graphics g) {
		// The banner is drawn after the buttons, so it covers them where they overlap.
		g.drawImage(banner, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
	}

	public void callPromotion(MIDlet mid, Canvas canvas) {
		// Only makes the given canvas current on the Display of mid.
		Display.getDisplay(mid).setCurrent(canvas);
	}
	protected void pointerPressed(int x, int y) {
		// Hit tests use strict bounds, so edge pixels don't count: with likeX 196 and a 40-pixel
		// image, a tap counts only for x from 197 to 235. The flag is set before platformRequest,
		// so the pressed image shows even if the request throws.
		if (x > likeX && x < likeX + likeOn.getWidth() && y > likeY
				&& y < likeY + likeOn.getHeight()) {
			try {
				likePressed = true;
				midlet.platformRequest("http://m.facebook.com/sampledeveloper");
			} catch (ConnectionNotFoundException e) {
				e.printStackTrace();
			}
		}

		if (x > exitX && x < exitX + exitOn.getWidth() && y > exitY
				&& y < exitY + exitOn.getHeight()) {
			// Exit builds a fresh table for each call and calls VservAgent.showAtEnd, then
			// VservManager.showAtEnd, with the same settings TimeLine.destroyApp uses.
			exitPressed = true;
			configHashTable = new Hashtable();
			configHashTable.put("analyticsName", "Timeline");
			configHashTable.put("analyticsKey", "YOUR_ANALYTICS_KEY"); 
			new VservAgent(midlet,
					configHashTable).showAtEnd();
			
			configHashTable = new Hashtable();
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
			configHashTable.put("staticAdResource",
					"Your_Resource_Name.Extention");
			configHashTable.put("showAt", "both");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("geoData", "false");
			configHashTable.put("cancelLabel", "Continue"); 
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("showAds", "true");
			configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			configHashTable.put("supportedScreens",
					"352x288|300x250|216x162|168x126|120x90");
			new VservManager(midlet, configHashTable)
					.showAtEnd();

		}

	}

	protected void keyPressed(int keyCode) {
		int remapped = 0;
		// Only when no digit character has a game action are letters turned into keypad codes: j
		// to pound, u to star, m to 0, r to 1, t to 2, y to 3, f to 4, g to 5, h to 6, v to 7, b
		// to 8 and n to 9.
		if (getGameAction('0') == 0 && getGameAction('1') == 0
				&& getGameAction('2') == 0 && getGameAction('3') == 0
				&& getGameAction('4') == 0 && getGameAction('5') == 0
				&& getGameAction('6') == 0 && getGameAction('7') == 0
				&& getGameAction('8') == 0 && getGameAction('9') == 0) {

			if (keyCode == 'j') {
				remapped = 1;
				keyCode = KEY_POUND;
			}
			if (keyCode == 'u') {
				remapped = 1;
				keyCode = KEY_STAR;
			}
			if (keyCode == 'm') {
				remapped = 1;
				keyCode = KEY_NUM0;
			}
			if (keyCode == 'r') {
				remapped = 1;
				keyCode = KEY_NUM1;
			}
			if (keyCode == 't') {
				remapped = 1;
				keyCode = KEY_NUM2;

			}
			// The remapped flag skips the later letter tests once a key has been converted.
			if (keyCode == 'y' && remapped == 0) {
				remapped = 1;
				keyCode = KEY_NUM3;

			}
			if (keyCode == 'f' && remapped == 0) {
				remapped = 1;

				keyCode = KEY_NUM4;

			}
			if (keyCode == 'g' && remapped == 0) {
				remapped = 1;
				keyCode = KEY_NUM5;

			}
			if (keyCode == 'h' && remapped == 0) {
				remapped = 1;
				keyCode = KEY_NUM6;

			}
			if (keyCode == 'v' && remapped == 0) {
				remapped = 1;
				keyCode = KEY_NUM7;

			}
			if (keyCode == 'b' && remapped == 0) {
				remapped = 1;
				keyCode = KEY_NUM8;

			}
			if (keyCode == 'n' && remapped == 0) {
				keyCode = KEY_NUM9;
			}
		}
		getGameAction(keyCode);

		// The right soft key does what tapping like does, matching the button at bottom right; the
		// left soft key below runs the exit flow of the bottom-left button.
		if (keyCode == KeyEvent.getRightSoftkeyCode(this)) {

			try {
				likePressed = true;
				midlet.platformRequest("http://m.facebook.com/sampledeveloper");
			} catch (ConnectionNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (keyCode == KeyEvent.getLeftSoftkeyCode(this)) {
			System.out.println("exit pressed");
			exitPressed = true;
			configHashTable = new Hashtable();
			configHashTable.put("analyticsName", "Timeline");
			configHashTable.put("analyticsKey", "YOUR_ANALYTICS_KEY"); 
			new VservAgent(midlet,
					configHashTable).showAtEnd();
			
			configHashTable = new Hashtable();
			configHashTable.put("zoneId", "YOUR_ZONE_ID");
			configHashTable.put("staticAdResource",
					"Your_Resource_Name.Extention");
			configHashTable.put("showAt", "both");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("geoData", "false");
			configHashTable.put("cancelLabel", "Continue"); 
			configHashTable.put("viewMandatory", "true");
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("showAds", "true");
			configHashTable.put("staticAdTemplate", "staticAd_end.txt");
			configHashTable.put("supportedScreens",
					"352x288|300x250|216x162|168x126|120x90");
			new VservManager(midlet, configHashTable)
					.showAtEnd();

		}
	}

	public void run() {
		while (true) {
			try {
				// An 80 ms pause between repaints gives about 12.5 frames a second; an interrupt
				// only prints a trace, and the loop never ends.
				Thread.sleep(80);
				repaint();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

	}
}
