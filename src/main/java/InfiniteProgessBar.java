
import com.sun.lwuit.Component;
import com.sun.lwuit.Graphics;
import com.sun.lwuit.Image;
import com.sun.lwuit.geom.Dimension;
import com.sun.lwuit.plaf.Style;

public class InfiniteProgessBar extends Component {

	private Image[] frames;
	private int frameIndex;

	
	/**
	 * Builds 12 frames, 30 degrees apart, by rotating the image and its 30-degree copy.
	 */
	public InfiniteProgessBar(Image img) {
		Image img2 = img.rotate(30);
		frames = new Image[] {img, img2, img.rotate(60), img2.rotate(60), img.rotate(120), img2.rotate(120),
				img.rotate(180), img2.rotate(180), img.rotate(240), img2.rotate(240), img.rotate(300), img2.rotate(300)};
		getStyle().setBgTransparency(0);
	}

	protected Dimension calcPreferredSize() {
		Style s = getStyle();
		return new Dimension(frames[0].getWidth() + s.getPadding(LEFT) + s.getPadding(RIGHT), frames[0].getHeight() + s.getPadding(TOP) + s.getPadding(BOTTOM));
	}

	public void initComponent() {
		getComponentForm().registerAnimated(this);
	}

	public void paint(Graphics g) {
		Style s = getStyle();
		// Math.abs keeps the index non-negative after frameIndex overflows. For example,
		// frameIndex 13 draws frame 1.
		g.drawImage(frames[Math.abs(frameIndex % frames.length)], getX() + s.getPadding(LEFT), getY() + s.getPadding(TOP));
	}

	/**
	 * Always returns true, so the form repaints on every animation tick.
	 */
	public boolean animate() {
		frameIndex++;
		return true;
	}
}
