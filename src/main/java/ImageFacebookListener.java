/*
 * Starts the background upload of the selected image when its own button is pressed. It compares
 * the event source with the button it was built with, so one instance serves one button.
 */
import com.sun.lwuit.Button;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

class ImageFacebookListener implements ActionListener {
	private final Button button;
	private final ImageThumbListener listener;

	ImageFacebookListener(ImageThumbListener listener,Button button) {
		this.listener = listener;
		this.button = button;
	}
	public void actionPerformed(ActionEvent ae) {
		if(ae.getSource().equals(button)){
			listener.yesterday.startFacebookUpload();
		}

	}

}
