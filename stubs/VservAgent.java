import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stands in for the analytics SDK's agent: only notes each event on System.out.
 */
public class VservAgent {

	private final Hashtable config;

	public VservAgent(MIDlet midlet, Hashtable config) {
		this.config = config;
	}

	public void showAtStart() {
		System.out.println("VservAgent: session start " + config.get("analyticsName"));
	}

	public void showAtEnd() {
		System.out.println("VservAgent: session end " + config.get("analyticsName"));
	}
}
