package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

class YesNoCommandListener implements CommandListener {
	private final AppUi app;

	YesNoCommandListener(AppUi app) {
		this.app = app;
	}

	/**
	 * The two checks are independent. yes clears the menu and hands control to the promotion
	 * canvas. no restores the menu.
	 */
	public void commandAction(Command c, Displayable d) {
		if (c == app.yes ) {
			
		
			AppUi.menu.removeAll();
			TwistCanvas canvas=new TwistCanvas(TimeLine.mid);
			canvas.callPromotion(TimeLine.mid,canvas) ;
		}

		if (c == app.no) {
			com.sun.lwuit.Display.init(app);
			AppUi.ui.Exit.getStyle().setBgTransparency(0);
			AppUi.ui.Exit.setBorderPainted(false);
			AppUi.menu.show();
		}

	}
	
	
}
