package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

/**
 * Runs on the handler: swaps the bitmap into the crop screen, then lets the waiting
 * PostAndWaitRunnable go on.
 */
public class CountDownPost implements Runnable {
	final PostAndWaitRunnable owner;
	final Bitmap bitmap;
	final CountDownLatch latch;

	public CountDownPost(PostAndWaitRunnable postAndWaitRunnable, Bitmap bitmap, CountDownLatch countDownLatch) {
		this.owner = postAndWaitRunnable;
		this.bitmap = bitmap;
		this.latch = countDownLatch;
	}

	public void run() {
		new SetBitmapRunnable(this.owner.image, this.bitmap).run();
		this.latch.countDown();
	}
}
