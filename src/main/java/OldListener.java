/*
 * Redraws the main menu when ui.oldyesterday is pressed; the Yesterday argument is not kept.
 */
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

class OldListener implements ActionListener {
	private final AppUi ui;

	OldListener(Yesterday yesterday, AppUi ui){
		this.ui = ui;
	}
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource().equals(ui.oldyesterday)) {
			ui.mainmenu();
		}
	}

}
