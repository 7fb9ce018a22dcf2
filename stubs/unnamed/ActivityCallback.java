/*
 * Stand-in for the ads SDK's ad listener. The stand-in ads never call it.
 */
package unnamed;

public abstract class ActivityCallback {

	public void onStart() {
	}

	public void onProgress(int i) {
	}
}
