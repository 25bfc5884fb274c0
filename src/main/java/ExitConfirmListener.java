/*
 * Answers the Yes and No commands of the exit alert by identity against the Yesterday instances.
 * Yes clears the shared menu and hands control to a new TwistCanvas through callPromotion. No
 * restores LWUIT and shows the menu again.
 */
import com.sun.lwuit.Display;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

class ExitConfirmListener implements CommandListener {
	private final ExitListener listener;
	ExitConfirmListener(ExitListener listener){
		this.listener = listener;
	}
	public void commandAction(Command c, Displayable disp) {
		if (c == listener.yesterday.yes) {
			AppUi.menu.removeAll();
			TwistCanvas canvas = new TwistCanvas(TimeLine.mid);
			canvas.callPromotion(TimeLine.mid,canvas);
		}

		if (c == listener.yesterday.no) {
			Display.init(listener.yesterday);
			// The Exit button is made transparent and borderless again before the menu is redrawn.
			listener.ui.Exit.getStyle().setBgTransparency(0);
			listener.ui.Exit.setBorderPainted(false);
			AppUi.menu.show();
		}

	}

}
