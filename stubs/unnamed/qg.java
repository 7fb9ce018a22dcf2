/*
 * Stand-in for the support library's action-bar activity, which is served only as an AAR under
 * other class names. h() gives the action bar; its a(boolean) sets the platform action bar's
 * home-as-up arrow.
 */
package unnamed;

import android.app.Activity;

public class qg extends Activity {

	public SupportActionBar h() {
		return new SupportActionBar();
	}

	public class SupportActionBar {
		public void a(boolean showHomeAsUp) {
			getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
		}
	}
}
