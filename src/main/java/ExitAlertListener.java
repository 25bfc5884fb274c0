import com.sun.lwuit.Display;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

class ExitAlertListener implements CommandListener {
    private final AppUi ui;

    ExitAlertListener(AppUi ui) {
        this.ui = ui;
    }

    /**
     * yes empties the menu and hands over to a TwistCanvas; no returns to the menu.
     */
    public void commandAction(Command c, Displayable d) {
        if (c == this.ui.yes) {
            AppUi.menu.removeAll();
            TwistCanvas canvas = new TwistCanvas(TimeLine.mid);
            canvas.callPromotion(TimeLine.mid, canvas);
        }

        if (c == this.ui.no) {
            // Hand the screen back to LWUIT and clear the Exit highlight before showing the menu.
            Display.init(this.ui);
            this.ui.Exit.getStyle().setBgTransparency(0);
            this.ui.Exit.setBorderPainted(false);
            AppUi.menu.show();
        }

    }
}
