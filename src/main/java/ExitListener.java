/*
 * Shows a Yes/No alert when the Exit button is pressed. The alert gets an ExitConfirmListener
 * holding this object, which exposes the Yesterday commands and the ui whose Exit button it
 * restyles.
 */
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

class ExitListener implements ActionListener{
	final Yesterday yesterday;
	final AppUi ui;
	ExitListener(Yesterday yesterday,AppUi ui){
		this.yesterday = yesterday;
		this.ui = ui;
	}
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource().equals(ui.Exit)) {
			Alert alert = new Alert("", "Do you want to exit?", null,AlertType.INFO);
			// With two or more commands present, MIDP makes the alert modal, so it stays until a
			// command is chosen.
			alert.addCommand(yesterday.yes);
			alert.addCommand(yesterday.no);
			alert.setCommandListener(new ExitConfirmListener(this));
			Display.getDisplay(TimeLine.mid).setCurrent(alert);
		}	
	}

}
