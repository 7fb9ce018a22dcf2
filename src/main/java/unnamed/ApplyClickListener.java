/*
 * Click handler for the crop screen's save control; if saving throws anything, the screen is
 * finished instead.
 */
package unnamed;

import android.view.View;

import renrevio.cut.paste.photos.free.CropImage;

public class ApplyClickListener implements View.OnClickListener {
	final CropImage image;

	public ApplyClickListener(CropImage cropImage) {
		this.image = cropImage;
	}

	public void onClick(View v) {
		try {
			CropImage.onSaveClicked(this.image);
		} catch (Exception e) {
			this.image.finish();
		}
	}
}
