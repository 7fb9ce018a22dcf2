/*
 * Posts a CountDownPost carrying the current bitmap and a one-count latch to the CropImage
 * handler. It blocks until the latch reaches zero, then runs cropSetupRunnable on this thread.
 */
package unnamed;

import android.graphics.Bitmap;

import renrevio.cut.paste.photos.free.CropImage;

import java.util.concurrent.CountDownLatch;

public class PostAndWaitRunnable implements Runnable {
	final CropImage image;

	public PostAndWaitRunnable(CropImage cropImage) {
		this.image = cropImage;
	}

	public void run() {
		CountDownLatch countDownLatch = new CountDownLatch(1);
		Bitmap bitmap = CropImage.getBitmap(this.image);
		CropImage.getHandler(this.image).post(new CountDownPost(this, bitmap, countDownLatch));
		try {
			countDownLatch.await();
			this.image.cropSetupRunnable.run();
		} catch (InterruptedException e) {
			// An interrupt while waiting is rethrown as an unchecked exception.
			throw new RuntimeException(e);
		}
	}
}
