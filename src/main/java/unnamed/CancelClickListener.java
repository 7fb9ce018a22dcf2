/*
 * Click handler bound to one CropImage screen.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import renrevio.cut.paste.photos.free.CropImage;

/**
 * Closes the crop screen with RESULT_CANCELED.
 */
public class CancelClickListener implements View.OnClickListener {
	final CropImage image;

	public CancelClickListener(CropImage cropImage) {
		this.image = cropImage;
	}

	public void onClick(View v) {
		// The result is set before finish so that it goes back with the closing screen.
		this.image.setResult(Activity.RESULT_CANCELED);
		this.image.finish();
	}
}
