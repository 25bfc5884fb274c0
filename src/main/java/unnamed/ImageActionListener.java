/*
 * Pops up an MIDP alert when app.image fires an action. Once OK is chosen, it returns the screen
 * to LWUIT with app.image restyled and AppUi.menu shown.
 */
package unnamed;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

class ImageActionListener implements ActionListener {
	private final AppUi app;

	ImageActionListener(AppUi app) {
		this.app = app;
	}

	/**
	 * Reacts only to events from app.image. Choosing OK re-initialises LWUIT with app, strips
	 * the image's background and border, then shows the menu.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource().equals(app.image)) {
			Alert alert = new Alert("First Select Option","Today or Yesterday",null,AlertType.INFO);
			alert.addCommand(app.ok);
			alert.setCommandListener(new CommandListener(){
				public void commandAction(Command c,Displayable d){
					// Compared by identity with app.ok, the only command added to the alert.
					if(c==app.ok){

						com.sun.lwuit.Display.init(app);
						app.image.getStyle().setBgTransparency(0);
						app.image.setBorderPainted(false);
						AppUi.menu.show();
					
						
					}
				}
			});
			
			// The alert goes on TimeLine.mid's MIDP display and stays there until the OK handler
			// calls LWUIT's init again.
			Display.getDisplay(TimeLine.mid).setCurrent(alert);
		}
	}
}
