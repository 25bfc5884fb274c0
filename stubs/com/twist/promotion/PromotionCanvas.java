package com.twist.promotion;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

/**
 * Stands in for the maker's cross-promotion service: a form naming what was asked for, with a
 * Back command to the canvas the caller came from.
 */
public class PromotionCanvas {

	public PromotionCanvas(MIDlet midlet) {
	}

	public void callpromotion(final Canvas back, final MIDlet midlet, String s1, String s2, String s3,
			String s4) {
		Form f = new Form("More Apps");
		f.append("Promotion asked for: " + s1 + ", " + s2 + ", " + s3 + ", " + s4);
		final Command backCommand = new Command("Back", Command.BACK, 1);
		f.addCommand(backCommand);
		f.setCommandListener(new CommandListener() {
			public void commandAction(Command c, Displayable d) {
				if (c == backCommand) {
					Display.getDisplay(midlet).setCurrent(back);
				}
			}
		});
		Display.getDisplay(midlet).setCurrent(f);
	}
}
