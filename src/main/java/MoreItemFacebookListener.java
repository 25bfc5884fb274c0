/*
 * Starts the background upload of the selected image when the button this instance was built with
 * is pressed. It reaches Yesterday through the item listener's build thread and MoreListener.
 */
import com.sun.lwuit.Button;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

class MoreItemFacebookListener implements ActionListener {
	private final Button button;
	private final MoreItemListener itemListener;

	MoreItemFacebookListener(MoreItemListener itemListener,Button button) {
		this.itemListener = itemListener;
		this.button = button;
	}
	public void actionPerformed(ActionEvent ae) {
		if(ae.getSource().equals(button)){
			itemListener.buildThread.moreListener.yesterday.startFacebookUpload();
		}

	}

}
