import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Issue 7, job 1: UP and DOWN move the outline over the four rows, wrapping; FIRE chooses. */
public class MenuKeysTest {
	@Test
	public void upAndDownWrapAndFireChoosesTheRow() throws Exception {
		Phone.folder();
		Phone.start();
		Phone.key(Canvas.UP); // row 1 wraps to row 4
		Phone.key(Canvas.DOWN); // row 4 wraps to row 1
		Phone.key(Canvas.DOWN);
		Phone.key(Canvas.DOWN); // row 3: About
		Phone.key(Canvas.FIRE);
		Phone.await(() -> Phone.current() instanceof About);
		assertTrue(((About) Phone.current()).State == About.about);
	}
}
