import java.util.Vector;

/**
 * Stands in for the social posting service: reaches no network, only notes what it was asked to
 * post on System.out and in posts ("status: ..." and "photo", in order).
 */
public class FacebookConnector {
	public static final Vector posts = new Vector();

	public void updateStatus(String status) {
		posts.addElement("status: " + status);
		System.out.println("FacebookConnector: status \"" + status + "\"");
	}

	public void publishPhoto() {
		posts.addElement("photo");
		System.out.println("FacebookConnector: photo");
	}
}
