/*
 * Rotates the crop screen's bitmap a quarter turn clockwise into a new bitmap and stores and shows
 * it. Then it reruns cropSetupRunnable against the new bitmap, whose width and height are now
 * swapped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import renrevio.cut.paste.photos.free.CropImage;

public class RotateRightClickListener implements View.OnClickListener {
	final CropImage image;

	public RotateRightClickListener(CropImage cropImage) {
		this.image = cropImage;
	}

	public void onClick(View v) {
		Matrix m = new Matrix();
		m.postRotate(90f);
		CropImage.setBitmap(this.image, Bitmap.createBitmap(CropImage.getBitmap(this.image), 0, 0, CropImage.getBitmap(this.image).getWidth(),
				CropImage.getBitmap(this.image).getHeight(), m, true));
		CropImage.getImageView(this.image).setImageBitmap(CropImage.getBitmap(this.image));
		this.image.cropSetupRunnable.run();
	}
}
