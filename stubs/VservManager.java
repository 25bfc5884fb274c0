import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stands in for the ad SDK's manager: shows no ad. showAtStart lets the MIDlet go on to its main
 * app; showAtEnd ends the MIDlet.
 */
public class VservManager {

	/** True once showAtStart has run; TimeLine.startApp then goes straight to startMainApp. */
	public static boolean startMainApp;

	private final MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = midlet;
	}

	public void showAtStart() {
		startMainApp = true;
		((TimeLine) midlet).startMainApp();
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
