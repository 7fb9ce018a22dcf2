/*
 * Robolectric tests that start CropImage on solid green PNGs written into a temporary folder, then
 * check the crop box it sets up, how drags move and resize that box, how rotation rebuilds it, and
 * what apply, cancel and circle crop hand back. Every test starts the screen through
 * TestImages.startCropImage, either directly or by way of start, and reads the box through window.
 * Results are read from the static CropImage.croppedBitmap, so each apply replaces the bitmap left
 * by the one before.
 */
package renrevio.cut.paste.photos.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CropImageView;
import unnamed.CropWindow;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropImageTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * A null extra adds nothing, so start(w, h, null, 0) gives the default box; otherwise value is
	 * put as an int extra under that name.
	 */
	private CropImage start(int width, int height, String extra, int value) throws Exception {
		Intent intent = new Intent().setData(TestImages.writePng(folder.getRoot(), width, height, Color.GREEN));
		if (extra != null) {
			intent.putExtra(extra, value);
		}
		return TestImages.startCropImage(intent);
	}

	/**
	 * Fails the test unless the view holds exactly one crop window, so later checks always act on
	 * that single box.
	 */
	private static CropWindow window(CropImage crop) {
		CropImageView view = CropImage.getImageView(crop);
		assertEquals(1, view.cropWindows.size());
		return view.cropWindows.get(0);
	}

	/**
	 * All three events share one timestamp and the same y, so only a horizontal move of dx is
	 * sent; the touch points are view coordinates, which callers take from cropRect.
	 */
	private static void drag(CropImage crop, float x, float y, float dx) {
		CropImageView view = CropImage.getImageView(crop);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x + dx, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x + dx, y, 0));
	}

	@Test
	public void defaultBoxIsCentredAndFollowsTheAspect() throws Exception {
		CropImage crop = start(1000, 600, null, 0);
		CropWindow free = window(crop);
		assertTrue(free.isActive());
		// The default box is 480 by 480, four fifths of the shorter side 600, and it is centred:
		// (1000 - 480) / 2 = 260 and (600 - 480) / 2 = 60.
		assertEquals(new Rect(260, 60, 740, 540), free.getIntRect());
		CropImageView view = CropImage.getImageView(crop);
		// cropRect is the box in view coordinates, and it must lie inside the view's bounds.
		assertTrue(new Rect(0, 0, view.getWidth(), view.getHeight()).contains(free.cropRect));

		Intent intent = new Intent().setData(TestImages.writePng(folder.getRoot(), 1000, 600, Color.GREEN))
				.putExtra("aspectX", 16).putExtra("aspectY", 9);
		// With a 16:9 aspect the width stays 480 and the height follows it: 480 * 9 / 16 = 270.
		Rect wide = window(TestImages.startCropImage(intent)).getIntRect();
		assertEquals(480, wide.width());
		assertEquals(270, wide.height());
	}

	@Test
	public void dragsMoveAndWidenTheBoxInsideTheImage() throws Exception {
		CropImage crop = start(1000, 600, null, 0);
		CropWindow window = window(crop);

		// Dragging the centre 1000 to the right moves the box until it meets the image edge, so it
		// ends at 1000 - 480 = 520 to 1000 with the same top and bottom.
		drag(crop, window.cropRect.centerX(), window.cropRect.centerY(), 1000);
		assertEquals(new Rect(520, 60, 1000, 540), window.getIntRect());

		// A drag that starts on the right edge changes the size instead of moving the box, and the
		// expected box then spans the whole width, 0 to 1000.
		drag(crop, window.cropRect.right, window.cropRect.centerY(), 1000);
		assertEquals(new Rect(0, 60, 1000, 540), window.getIntRect());
	}

	@Test
	public void rotatingSwapsTheSidesAndSetsTheBoxUpAgain() throws Exception {
		CropImage crop = start(1000, 600, null, 0);

		crop.findViewById(R.id.rotate_left).performClick();
		// The main looper is run after each click so the rotation's posted work has finished
		// before the bitmap and the box are read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(600, CropImage.getBitmap(crop).getWidth());
		assertEquals(1000, CropImage.getBitmap(crop).getHeight());
		// After a left turn the bitmap is 600 by 1000 and the 480 box is centred again: (600 -
		// 480) / 2 = 60 and (1000 - 480) / 2 = 260.
		assertEquals(new Rect(60, 260, 540, 740), window(crop).getIntRect());

		crop.findViewById(R.id.rotate_right).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1000, CropImage.getBitmap(crop).getWidth());
		assertEquals(new Rect(260, 60, 740, 540), window(crop).getIntRect());
	}

	@Test
	public void applyReturnsTheCropAndCancelReturnsNothing() throws Exception {
		CropImage crop = start(1000, 600, null, 0);
		crop.findViewById(R.id.apply).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
		// The result holds exactly the default 480 by 480 box, and its centre pixel at 240, 240
		// keeps the source colour.
		assertEquals(480, CropImage.croppedBitmap.getWidth());
		assertEquals(480, CropImage.croppedBitmap.getHeight());
		assertEquals(Color.GREEN, CropImage.croppedBitmap.getPixel(240, 240));

		// A fresh activity is used because the first one has already set its result.
		crop = start(1000, 600, null, 0);
		crop.findViewById(R.id.cancel).performClick();
		assertTrue(crop.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
	}

	@Test
	public void circleCropKeepsOnlyTheCircle() throws Exception {
		Intent intent = new Intent().setData(TestImages.writePng(folder.getRoot(), 1000, 600, Color.GREEN))
				.putExtra("circleCrop", true);
		CropImage crop = TestImages.startCropImage(intent);
		crop.findViewById(R.id.apply).performClick();
		Bitmap circle = CropImage.croppedBitmap;
		assertEquals(Color.GREEN, circle.getPixel(240, 240));
		// A corner pixel of the square lies outside the inscribed circle, so it must be fully
		// transparent while the centre stays green.
		assertEquals(0, Color.alpha(circle.getPixel(5, 5)));
	}
}
