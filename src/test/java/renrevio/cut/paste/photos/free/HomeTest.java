/*
 * Robolectric tests of Home, started the way a launcher starts it, covering the pick, crop and
 * trace flow and the buttons that lead to other screens. Results pass between screens through
 * static fields rather than intents: CropImage.croppedBitmap, CutImageHolder.sourceBitmap and
 * previewBitmap, and CutPoints.points, so tests set or clear these before acting. Started
 * activities are only recorded by Robolectric's shadow, and results are delivered by hand with
 * receiveResult in the order Home asks for them: pick first, then crop.
 */
package renrevio.cut.paste.photos.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.CutImageHolder;
import unnamed.CutPoints;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static Home launch() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		return Robolectric.buildActivity(Home.class, launcher).setup().get();
	}

	private static Bitmap shown(Home home) {
		// Reads the bitmap currently set on the cut_image view, assuming its drawable is a
		// BitmapDrawable.
		return ((BitmapDrawable) ((ImageView) home.findViewById(R.id.cut_image)).getDrawable()).getBitmap();
	}

	/**
	 * Sends one event whose down time and event time are equal; a series of calls makes up a
	 * gesture.
	 */
	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	@Test
	public void pickedPhotoIsCroppedAndShownForTracing() throws Exception {
		Home home = launch();
		home.findViewById(R.id.btn_pick).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());

		Uri photo = TestImages.writePng(folder.getRoot(), 400, 300, Color.GREEN);
		shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
		ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
		assertEquals(CropImage.class.getName(), crop.intent.getComponent().getClassName());
		assertEquals(photo, crop.intent.getData());

		// The recorded crop intent is started for real here so that apply produces an actual
		// croppedBitmap.
		CropImage cropImage = TestImages.startCropImage(crop.intent);
		cropImage.findViewById(R.id.apply).performClick();
		// The result carries no data intent; Home takes the crop from the static field, which the
		// next line checks by identity.
		shadowOf(home).receiveResult(crop.intent, shadowOf(cropImage).getResultCode(), null);
		assertSame(CropImage.croppedBitmap, CutImageHolder.sourceBitmap);
		// The image shown for tracing is a square whose side is Home.screenWidth.
		assertEquals(Home.screenWidth, shown(home).getWidth());
		assertEquals(Home.screenWidth, shown(home).getHeight());
		assertEquals(Color.GREEN, shown(home).getPixel(10, 10));
	}

	@Test
	public void processNeedsAnImageThenCropsABackgroundForCropActivity() {
		Home home = launch();
		// With the source cleared, the process button refuses with a toast and starts nothing.
		CutImageHolder.sourceBitmap = null;
		home.findViewById(R.id.btn_process).performClick();
		assertEquals("First Cut Image", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());

		// Any bitmap satisfies the check; its content plays no part in the rest of this test.
		CutImageHolder.sourceBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		home.findViewById(R.id.btn_process).performClick();
		// Right after the press, Home has stored 2 in nextAction before asking for a picked photo.
		assertEquals(2, home.nextAction);
		ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
		// The URI is only copied into the recorded crop intent; no activity reads it in this test.
		shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///background.png")));
		ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
		// Set here because the crop result below has no data, and Home reads this field instead.
		CropImage.croppedBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, null);

		assertSame(CropImage.croppedBitmap, CutImageHolder.previewBitmap);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(CropActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(next.getBooleanExtra("crop", false));
	}

	@Test
	public void tracingFillsThePointsAndShowsTheOutline() {
		Home home = launch();
		CutImageHolder.sourceBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		CutImageHolder.sourceBitmap.eraseColor(Color.BLUE);
		View image = home.findViewById(R.id.cut_image);
		// Stored points are shifted down by a quarter of the screen height: with a screenHeight of
		// 800, down is 200 and a touch at (10, 20) is kept as (10, 220).
		int down = Home.screenHeight * 25 / 100;

		touch(image, MotionEvent.ACTION_DOWN, 10, 20);
		touch(image, MotionEvent.ACTION_MOVE, 30, 40);
		assertEquals(Arrays.asList(new Point(10, 20 + down), new Point(30, 40 + down)), CutPoints.points);
		// (20, 30) is the midpoint of the segment from (10, 20) to (30, 40), so the red outline is
		// drawn in view coordinates, without the shift.
		assertEquals(Color.RED, shown(home).getPixel(20, 30));

		// A new ACTION_DOWN starts a fresh trace: the list keeps only the new point, and the shown
		// image is redrawn from the blue source without the old line.
		touch(image, MotionEvent.ACTION_DOWN, 5, 5);
		assertEquals(Arrays.asList(new Point(5, 5 + down)), CutPoints.points);
		assertEquals(Color.BLUE, shown(home).getPixel(20, 30));
	}

	@Test
	public void myCreationsOpensCreationActivity() {
		Home home = launch();
		home.findViewById(R.id.btn_creations).performClick();
		assertEquals(CreationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
