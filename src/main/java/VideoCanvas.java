
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The screen a video plays on. The player's VideoControl draws the video on it
 * (USE_DIRECT_VIDEO); the canvas itself only paints black. Callers add their commands.
 */
public class VideoCanvas extends Canvas {
	protected void paint(Graphics g) {
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
	}
}
