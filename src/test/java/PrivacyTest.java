import org.junit.Test;

/** Issue 7, job 4: the fourth row asks the phone to open the privacy page. */
public class PrivacyTest {
	@Test
	public void fourthRowRequestsThePrivacyPage() throws Exception {
		Phone.folder();
		StartPage menu = Phone.start();
		Phone.tap(100, 290); // fourth row
		Phone.await(() -> Phone.requested.toString().contains("privacypolicy.html"));
		Phone.await(() -> menu.State == StartPage.Menu);
	}
}
