import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Display;

class DayImageTabListener implements ActionListener {
    final AppUi ui;

    DayImageTabListener(AppUi ui) {
        this.ui = ui;
    }

    /**
     * Reacts only when image is the source; presses on other components are ignored.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(this.ui.image)) {
            Alert alert = new Alert("First Select Option", "Today or Yesterday", null, AlertType.INFO);
            alert.addCommand(this.ui.ok);
            // With its own listener set, the alert waits for ok instead of dismissing itself.
            alert.setCommandListener(new DayImageAlertListener(this));
            Display.getDisplay(TimeLine.mid).setCurrent(alert);
        }

    }
}
