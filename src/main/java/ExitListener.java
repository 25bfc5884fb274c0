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
			Alert a = new Alert("", "Do you want to exit?", null,AlertType.INFO);
			a.addCommand(yesterday.yes1);
			a.addCommand(yesterday.no);
			a.setCommandListener(new ExitConfirmListener(this));
			Display.getDisplay(TimeLine.mid).setCurrent(a);
		}	
	}

}
