/*
 * MIDlet entry point that first passes start-up tables to VservAgent and VservManager, then builds
 * the StartPage once VservManager.startMainApp is set. startMainApp publishes the MIDlet in the
 * static mid that the other screens use to reach the Display, creates the two Recorders, shows
 * StartPage and starts the thread that runs its logo and splash sequence. destroyApp passes
 * end-of-app tables to the same two classes' showAtEnd.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class TimeLine extends MIDlet {

	private StartPage startPage;
	public static TimeLine mid;
	private Display display;
	static Hashtable configHashTable;
	static boolean isStartInstanceRunning = false;
	/**
	 * Time the user spends in the picture tab and in the video tab; AppUi starts them when a tab
	 * opens and stops them on exit, and StoreHistory keeps their times.
	 */
	public static Recorder imageRec;
	public static Recorder vrec;
	
	public void startMainApp() {
		// mid is assigned before StartPage is built, since StartPage's handlers read TimeLine.mid.
		mid = this;
		imageRec = new Recorder(true);
		vrec = new Recorder(false);
		display = Display.getDisplay(this);
		startPage = new StartPage(this);
		display.setCurrent(startPage);

		// This thread runs StartPage.run, which moves the screen from logo to splash to menu.
		Thread splashThread = new Thread(startPage);
		splashThread.start();
	}

	public void pauseMainApp() {

	}

	public void destroyApp(boolean unconditional) {
		// A fresh Hashtable is made for each call, so the table given to VservAgent is not changed
		// by the entries meant for VservManager; startApp follows the same pattern.
		configHashTable = new Hashtable();
		configHashTable.put("analyticsName", "Timeline");
		configHashTable.put("analyticsKey", "YOUR_ANALYTICS_KEY"); 
		new VservAgent(TimeLine.this, configHashTable).showAtEnd();
		configHashTable = new Hashtable();
		configHashTable.put("zoneId", "YOUR_ZONE_ID");
		configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
		configHashTable.put("showAt", "both");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("geoData", "false");
		configHashTable.put("cancelLabel", "Continue");
		configHashTable.put("viewMandatory", "true");
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("showAds", "true");
		configHashTable.put("staticAdTemplate", "staticAd_end.txt");
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		new VservManager(TimeLine.this, configHashTable).showAtEnd();

	}

	public void pauseApp() {
		// Until the main app has started there is nothing to pause.
		if (!VservManager.startMainApp) {
			return;
		}
		pauseMainApp();
	}

	public void constructorMainApp() {

	}

	protected void startApp() {
		// A resume after a pause keeps the screen the user was on.
		if (VservManager.startMainApp) {
			if (startPage == null)
				startMainApp();
			return;
		}
		// Only the first startApp before startMainApp is set builds the start tables and calls
		// showAtStart; later calls return at once.
		if (isStartInstanceRunning)
			return;
		isStartInstanceRunning = true;
		configHashTable = new Hashtable();
		configHashTable.put("analyticsKey", "YOUR_ANALYTICS_KEY"); 
		configHashTable.put("analyticsName", "Timeline");
		new VservAgent(TimeLine.this,
				configHashTable).showAtStart();
		configHashTable = new Hashtable();
		configHashTable.put("staticAdTemplate", "staticAd_start.txt");
		configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
		configHashTable.put("showAt", "both");
		configHashTable.put("geoData", "false");
		configHashTable.put("cancelLabel", "Continue"); 
		configHashTable.put("viewMandatory", "true");
		configHashTable.put("zoneId", "YOUR_ZONE_ID");
		configHashTable.put("showAds", "true");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		new VservManager(TimeLine.this, configHashTable).showAtStart();
	}
}
