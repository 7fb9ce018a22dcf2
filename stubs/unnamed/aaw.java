/*
 * Stand-in for the ads SDK's interstitial ad. It never loads an ad, so a() always answers false
 * and b() has nothing to show.
 */
package unnamed;

import android.content.Context;

public class aaw {

	public aaw(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
	}

	/** Loads an ad for the request. */
	public void a(aaq request) {
	}

	/** Sets the listener. */
	public void a(ActivityCallback listener) {
	}

	/** Whether an ad is loaded. */
	public boolean a() {
		return false;
	}

	/** Shows the loaded ad. */
	public void b() {
	}
}
