/**
 * Stands in for the social posting service: reaches no network, only notes what it was asked to
 * post on System.out.
 */
public class FacebookConnector {

	public void updateStatus(String status) {
		System.out.println("FacebookConnector: status \"" + status + "\"");
	}

	public void publishPhoto() {
		System.out.println("FacebookConnector: photo");
	}
}
