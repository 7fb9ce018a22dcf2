package unnamed;

import android.view.View;

import renrevio.cut.paste.photos.free.CropImage;

/**
 * Closes the crop screen with result code 0, which is Android's RESULT_CANCELED.
 */
public class CancelClickListener implements View.OnClickListener {
	final CropImage image;

	public CancelClickListener(CropImage cropImage) {
		this.image = cropImage;
	}

	public void onClick(View v) {
		this.image.setResult(0);
		this.image.finish();
	}
}
