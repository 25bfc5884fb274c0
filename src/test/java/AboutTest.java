/*
 * Drives the About screen from the start menu. It moves through the about, credits, more-credits
 * and terms pages by keys, by the digit keys and by taps on the << and >> boxes. It then leaves
 * the screen twice, once by the -7 key and once by the back image, each time waiting for the start
 * menu's Menu state.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Issue 7, job 2: About's pages by keys and the << >> boxes; -7 and the back image return. */
public class AboutTest {
	static About about() throws Exception {
		// Expects the start menu to be current, so callers wait for menu() first.
		Phone.tap(100, 230); // third row
		Phone.await(() -> Phone.current() instanceof About);
		return (About) Phone.current();
	}

	static void menu() throws Exception {
		Phone.await(() -> Phone.current() instanceof StartPage
				&& ((StartPage) Phone.current()).State == StartPage.Menu);
	}

	static void page(About a, int state) throws Exception {
		// Polls rather than asserts, because the page State changes only after the key or tap is
		// handled.
		Phone.await(() -> a.State == state);
	}

	@Test
	public void pagesAndWaysBack() throws Exception {
		Phone.folder();
		Phone.start();
		About a = about();
		Phone.key(Canvas.RIGHT);
		page(a, About.credits);
		Phone.keyCode('8');
		page(a, About.moreCredits);
		Phone.tap(225, 200); // >>
		page(a, About.terms);
		Phone.tap(20, 210); // << (at 50% on this page)
		page(a, About.moreCredits);
		Phone.keyCode('2');
		page(a, About.credits);
		Phone.key(Canvas.LEFT);
		page(a, About.about);
		Phone.keyCode(-7);
		menu();
		a = about();
		// From the about page, three >> taps go to credits, more credits and then terms.
		Phone.tap(225, 200);
		Phone.tap(225, 200);
		Phone.tap(225, 200);
		page(a, About.terms);
		Phone.tap(210, 370); // back image
		menu();
	}
}
