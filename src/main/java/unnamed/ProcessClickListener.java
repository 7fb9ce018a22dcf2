/*
 * Click handler that opens the picker with action 2 only once CutImageHolder holds a source
 * bitmap; otherwise it shows a short toast asking for a cut first.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import renrevio.cut.paste.photos.free.Home;

public class ProcessClickListener implements View.OnClickListener {
	final Home home;

	public ProcessClickListener(Home home) {
		this.home = home;
	}

	public void onClick(View view) {
		if (CutImageHolder.sourceBitmap != null) {
			this.home.nextAction = 2;
			Home.launchPicker(this.home);
			return;
		}
		Toast.makeText(this.home.getApplicationContext(), "First Cut Image", Toast.LENGTH_SHORT).show();
	}
}
