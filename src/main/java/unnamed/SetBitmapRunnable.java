/*
 * Runnable that carries one bitmap; running it passes that bitmap to CropImage.replaceBitmap for
 * the given crop screen.
 */
package unnamed;

import android.graphics.Bitmap;

import renrevio.cut.paste.photos.free.CropImage;

public class SetBitmapRunnable implements Runnable {
	final CropImage image;
	final Bitmap bitmap;

	public SetBitmapRunnable(CropImage cropImage, Bitmap bitmap) {
		this.image = cropImage;
		this.bitmap = bitmap;
	}

	public void run() {
		CropImage.replaceBitmap(this.image, this.bitmap);
	}
}
