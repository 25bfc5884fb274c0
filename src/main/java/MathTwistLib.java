
/**
 * Integer helpers for the share paths, which turn a random int into a file name.
 */
public class MathTwistLib {
	/**
	 * Integer.MIN_VALUE has no positive counterpart and comes back unchanged.
	 */
	public static int abs(int n) {
		return n < 0 ? -n : n;
	}
}
