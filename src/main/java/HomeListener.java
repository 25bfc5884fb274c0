/*
 * When the home button is pressed, makes a new StartPage in its Menu state the current lcdui
 * screen. Because yesterday.home is read at event time, the button DesingYesterday created last is
 * the one that matches.
 */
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
			StartPage startPage = new StartPage(TimeLine.mid);
			startPage.State = StartPage.Menu;
			Display.getDisplay(TimeLine.mid).setCurrent(startPage);
				}
	}

}
