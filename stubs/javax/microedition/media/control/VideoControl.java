package javax.microedition.media.control;

import javax.microedition.media.Control;
import javax.microedition.media.MediaException;

/**
 * Stands in for JSR-135's VideoControl, which the emulator lacks: only the members the program uses.
 */
public interface VideoControl extends Control {

	/** The video is drawn straight onto the Canvas given to initDisplayMode. */
	int USE_DIRECT_VIDEO = 1;

	Object initDisplayMode(int mode, Object arg);

	void setDisplayFullScreen(boolean fullScreenMode) throws MediaException;

	void setVisible(boolean visible);
}
