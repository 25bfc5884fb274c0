/*
 * Redraws the main menu when ui.recentyesterday is pressed; the Yesterday argument is not kept.
 */
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

class RecentListener implements ActionListener {
	private final AppUi ui;
	RecentListener(Yesterday yesterday, AppUi ui){
		this.ui = ui;
	}
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource().equals(ui.recentyesterday)) {
			ui.mainmenu();
		}
	}

}
