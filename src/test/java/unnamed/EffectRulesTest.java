/*
 * Tests for the effect code: ConvolutionFilter is run on a bitmap directly, while the contrast,
 * brightness, hue and gamma tasks read CropActivity.currentBitmap and write
 * CropActivity.tempBitmap, which the checks then read. The expected values show channels clamped
 * to 0..255 and alpha kept.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import renrevio.cut.paste.photos.free.CropActivity;

/** The pixel rules that the effect buttons rest on, run on a CropActivity's current bitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectRulesTest {

	/**
	 * The activity is built but never created, so only its bitmap fields are used; the colours
	 * become a row one pixel high.
	 */
	private static CropActivity activityWith(int... colors) {
		CropActivity activity = Robolectric.buildActivity(CropActivity.class).get();
		activity.currentBitmap = Bitmap.createBitmap(colors, colors.length, 1, Bitmap.Config.ARGB_8888);
		return activity;
	}

	@Test
	public void convolutionLeavesTheBorderAndClampsTheCentre() {
		Bitmap original = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		original.eraseColor(Color.rgb(100, 100, 100));
		ConvolutionFilter bright = new ConvolutionFilter(3);
		bright.setKernel(new double[][] { { 0, 0, 0 }, { 0, 3, 0 }, { 0, 0, 0 } });
		Bitmap result = ConvolutionFilter.applyFilter(original, bright);
		// With 3 at the kernel centre each channel becomes 300, clamped to 255, so the inside
		// turns white; the border that the 3 by 3 kernel cannot cover stays 0, fully transparent.
		assertEquals(Color.WHITE, result.getPixel(1, 1));
		assertEquals(0, result.getPixel(0, 0));
		assertEquals(0, result.getPixel(3, 2));

		ConvolutionFilter dark = new ConvolutionFilter(3);
		dark.setKernel(new double[][] { { 0, 0, 0 }, { 0, -1, 0 }, { 0, 0, 0 } });
		// -1 at the centre gives -100 per channel, clamped to 0, so the inside becomes opaque
		// black.
		assertEquals(Color.BLACK, ConvolutionFilter.applyFilter(original, dark).getPixel(2, 2));
	}

	@Test
	public void contrastAndBrightnessClampToTheChannelRange() {
		CropActivity activity = activityWith(Color.rgb(200, 10, 128));
		new ContrastTask(activity, 100).adjustContrast(null);
		int pixel = activity.tempBitmap.getPixel(0, 0);
		assertEquals(255, Color.red(pixel));
		assertEquals(0, Color.green(pixel));

		activity = activityWith(Color.rgb(250, 5, 100));
		new BrightnessTask(activity, 10.7).adjustBrightness(null);
		// The fraction is dropped: 5 + 10.7 gives 15 and 100 gives 110, while 250 clamps to 255.
		assertEquals(Color.rgb(255, 15, 110), activity.tempBitmap.getPixel(0, 0));
		// Each task starts from currentBitmap, not from the last tempBitmap: 250 - 7.5 gives 242,
		// 100 gives 92, and 5 clamps to 0.
		new BrightnessTask(activity, -7.5).adjustBrightness(null);
		assertEquals(Color.rgb(242, 0, 92), activity.tempBitmap.getPixel(0, 0));
	}

	@Test
	public void hueRotationKeepsAlpha() {
		CropActivity activity = activityWith(Color.argb(0, 0, 0, 0), Color.argb(128, 90, 90, 90));
		new HueRotateTask(activity, 30).hueRotate(null);
		assertEquals(Color.TRANSPARENT, activity.tempBitmap.getPixel(0, 0));
		assertEquals(128, Color.alpha(activity.tempBitmap.getPixel(1, 0)));
	}

	@Test
	public void gammaTableBrightensTheMidtones() {
		CropActivity activity = activityWith(Color.argb(200, 64, 0, 255));
		new GammaTask(activity, 2, 1, 2).applyGamma(null);
		// Only red changes, from 64 to 128, while the 0 and 255 channels and alpha 200 stay as
		// they were.
		assertEquals(Color.argb(200, 128, 0, 255), activity.tempBitmap.getPixel(0, 0));
	}
}
