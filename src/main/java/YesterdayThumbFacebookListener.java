/*
 * Starts the background upload of the selected image when the button this instance was built with
 * is pressed. It reaches Yesterday through the thumbnail listener.
 */
import com.sun.lwuit.Button;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

class YesterdayThumbFacebookListener implements ActionListener {
	private final YesterdayThumbListener thumbListener;
	private final Button button;
	YesterdayThumbFacebookListener(YesterdayThumbListener thumbListener, Button button) {
		this.thumbListener = thumbListener;
		this.button = button;
	}

	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource().equals(button)) {
			thumbListener.yesterday.startFacebookUpload();
		}
	}

}
