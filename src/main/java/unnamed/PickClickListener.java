/*
 * Click handler that records action 1 on the home screen, then opens the picker through
 * Home.launchPicker.
 */
package unnamed;

import android.view.View;

import renrevio.cut.paste.photos.free.Home;

public class PickClickListener implements View.OnClickListener {
	final Home home;

	public PickClickListener(Home home) {
		this.home = home;
	}

	public void onClick(View view) {
		home.nextAction = 1;
		Home.launchPicker(this.home);
	}
}
