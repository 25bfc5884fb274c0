/*
 * On the preview form's back button, empties and drops the shared image list and redraws the main
 * menu through AppUi.ui.mainmenu().
 */
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

class ImageBackListener implements ActionListener{
	private final ImageThumbListener listener;
	ImageBackListener(ImageThumbListener listener){
		this.listener = listener;
	}

	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource().equals(listener.backButton)) {
			listener.yesterday.imageList.removeAllElements();
			// Code reading imageList after this needs one of the list methods to rebuild it first.
			listener.yesterday.imageList = null;
			AppUi.ui.mainmenu();
		}
	}

}
