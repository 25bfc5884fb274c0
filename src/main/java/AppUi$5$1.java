import com.sun.lwuit.Display;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

class AppUi$5$1 implements CommandListener {
    private final AppUi$5 parent;

    AppUi$5$1(AppUi$5 parent) {
        this.parent = parent;
    }

    public void commandAction(Command c, Displayable d) {
        // Only the yes command is handled; any other command leaves the alert on screen.
        if (c == AppUi$5.ui(this.parent).yes) {
            // Hand the screen back from the alert to LWUIT before the menu is shown.
            Display.init(AppUi$5.ui(this.parent));
            AppUi$5.ui(this.parent).image.getStyle().setBgTransparency(0);
            AppUi$5.ui(this.parent).image.setBorderPainted(false);
            AppUi.menu.show();
        }

    }
}
