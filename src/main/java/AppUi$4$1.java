import com.sun.lwuit.Display;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

class AppUi$4$1 implements CommandListener {
    private final AppUi$4 parent;

    AppUi$4$1(AppUi$4 parent) {
        this.parent = parent;
    }

    public void commandAction(Command c, Displayable d) {
        // Only the yes command is handled; any other command leaves the alert on screen.
        if (c == AppUi$4.ui(this.parent).yes) {
            // Hand the screen back from the alert to LWUIT before the menu is shown.
            Display.init(AppUi$4.ui(this.parent));
            AppUi$4.ui(this.parent).video.getStyle().setBgTransparency(0);
            AppUi$4.ui(this.parent).video.setBorderPainted(false);
            AppUi.menu.show();
        }

    }
}
