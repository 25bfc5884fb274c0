import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import javax.microedition.lcdui.Display;

class HomeListener implements ActionListener {
	private final Yesterday yesterday;
	
	HomeListener(Yesterday yesterday){
		this.yesterday = yesterday;
	}
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource().equals(yesterday.home)) {
			StartPage ui = new StartPage(TimeLine.mid);
			ui.State = 1;
			Display.getDisplay(TimeLine.mid).setCurrent(ui);
				}
	}

}
