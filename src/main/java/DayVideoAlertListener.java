import com.sun.lwuit.Display;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

class DayVideoAlertListener implements CommandListener {
    private final DayVideoTabListener parent;

    DayVideoAlertListener(DayVideoTabListener parent) {
        this.parent = parent;
    }

    public void commandAction(Command c, Displayable d) {
        // Only the ok command is handled; any other command leaves the alert on screen.
        if (c == this.parent.ui.ok) {
            // Hand the screen back from the alert to LWUIT before the menu is shown.
            Display.init(this.parent.ui);
            this.parent.ui.video.getStyle().setBgTransparency(0);
            this.parent.ui.video.setBorderPainted(false);
            AppUi.menu.show();
        }

    }
}
