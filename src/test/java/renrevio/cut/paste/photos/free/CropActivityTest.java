/*
 * Runs CropActivity under Robolectric with the holders filled as Home would leave them. The tests
 * check the composed layout from captureLayout, dragging the cut piece, saving, a failed save,
 * setting the wallpaper, sharing, the effect strip, the result handler and the up button.
 * fillHolders records which files already exist in FOLDER, and removeSavedFiles deletes only the
 * ones a test added. Pixel positions are offset by a quarter of Home.screenHeight, the top margin
 * Home gives the traced image.
 */
package renrevio.cut.paste.photos.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import unnamed.CropResultHandler;
import unnamed.CutImageHolder;
import unnamed.CutPoints;
import unnamed.EffectBitmaps;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

	/**
	 * The same folder that View_Image and ShareClickListener read from.
	 */
	static final File FOLDER = new File("/sdcard/Cut Paste/");
	private Set<String> before;

	/** A red photo to cut, a blue background and a traced square left open, as Home leaves them. */
	@Before
	public void fillHolders() {
		// Setting up Home fills the static screenWidth and screenHeight that the offsets below
		// use.
		Robolectric.buildActivity(Home.class).setup();
		CutImageHolder.sourceBitmap = solid(Color.RED);
		CutImageHolder.previewBitmap = solid(Color.BLUE);
		// The same shift Home's onTouch adds to every point. If screenHeight were 800, down would
		// be 200 and the first corner would be (40, 240).
		int down = Home.screenHeight * 25 / 100;
		CutPoints.points.clear();
		// The corners of the square from (40, 40) to (200, 200), with the first point not repeated
		// at the end.
		CutPoints.points.addAll(Arrays.asList(new Point(40, down + 40), new Point(200, down + 40),
				new Point(200, down + 200), new Point(40, down + 200)));
		String[] names = FOLDER.list();
		// File.list returns null when the folder does not exist, which is treated as no files.
		before = new HashSet<>(names == null ? Arrays.asList() : Arrays.asList(names));
	}

	@After
	public void removeSavedFiles() {
		for (File file : newFiles()) {
			file.delete();
		}
	}

	private File[] newFiles() {
		// listFiles returns null when the folder is missing or is not a directory.
		File[] files = FOLDER.listFiles(file -> !before.contains(file.getName()));
		return files == null ? new File[0] : files;
	}

	static Bitmap solid(int color) {
		Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	private static CropActivity start(boolean crop) {
		// The set-up Home serves as the context; the "crop" extra chooses between keeping the
		// traced inside and keeping the rest.
		Intent intent = new Intent(Robolectric.setupActivity(Home.class), CropActivity.class).putExtra("crop", crop);
		return Robolectric.buildActivity(CropActivity.class, intent).setup().get();
	}

	/** What an RGB_565 bitmap, as captureLayout makes, holds for the colour. */
	private static int in565(int color) {
		// RGB_565 drops low colour bits, so an expected colour is passed through the same format
		// before comparing.
		Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
		bitmap.setPixel(0, 0, color);
		return bitmap.getPixel(0, 0);
	}

	private static Bitmap preview(CropActivity activity) {
		return ((BitmapDrawable) activity.previewImage.getDrawable()).getBitmap();
	}

	@Test
	public void cropKeepsTheTracedInsideAndItsOppositeTheRest() {
		// x = 120 falls inside the square's 40 to 200 span, while 280 and 36 fall outside it on
		// either side.
		int y = 120 + Home.screenHeight * 25 / 100;
		Bitmap kept = start(true).captureLayout();
		// With crop set, the red source shows inside the trace and the blue background outside;
		// with crop unset, the reverse holds.
		assertEquals(Color.RED, kept.getPixel(120, y));
		assertEquals(Color.BLUE, kept.getPixel(280, y));
		assertEquals(Color.BLUE, kept.getPixel(36, y));

		Bitmap cut = start(false).captureLayout();
		assertEquals(Color.BLUE, cut.getPixel(120, y));
		assertEquals(Color.RED, cut.getPixel(280, y));
		assertEquals(Color.RED, cut.getPixel(36, y));
	}

	@Test
	public void dragMovesThePiece() {
		CropActivity activity = start(true);
		// The first child of R.id.touch is taken to be the cut piece.
		View piece = ((ViewGroup) activity.findViewById(R.id.touch)).getChildAt(0);
		int y = 120 + Home.screenHeight * 25 / 100;
		assertEquals(Color.BLUE, activity.captureLayout().getPixel(230, y));
		long now = SystemClock.uptimeMillis();
		piece.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
		// The move shifts the piece 80 pixels right, so the square spans 120 to 280, and x = 230,
		// which was outside at 200, now lies inside it.
		piece.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 180, 100, 0));
		assertEquals(Color.RED, activity.captureLayout().getPixel(230, y));
	}

	@Test
	public void saveWritesTheLayoutAsJpeg() throws InterruptedException {
		CropActivity activity = start(true);
		activity.findViewById(R.id.btn_Save).performClick();
		File[] saved = newFiles();
		assertEquals(1, saved.length);
		// Saved names are eight digits, an underscore, six digits, then "_Image.jpg".
		assertTrue(saved[0].getName().matches("\\d{8}_\\d{6}_Image\\.jpg"));
		Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath());
		assertEquals(activity.captureLayout().getWidth(), jpeg.getWidth());
		assertEquals(activity.captureLayout().getHeight(), jpeg.getHeight());

		// The pause lets the second save take a different name from the first, so two new files
		// are counted.
		Thread.sleep(1000);
		activity.findViewById(R.id.btn_Save).performClick();
		assertEquals(2, newFiles().length);
	}

	@Test
	public void failedSaveSaysSoAndSharesNothing() throws IOException {
		CropActivity activity = start(true);
		// Replacing the folder with a plain file makes writing into it fail.
		FOLDER.delete();
		assertTrue(FOLDER.createNewFile());
		try {
			activity.findViewById(R.id.btn_Save).performClick();
			assertEquals("Image Not Saved", ShadowToast.getTextOfLatestToast());
			activity.findViewById(R.id.btn_Share).performClick();
			// Share goes through the same save, and ShareClickListener returns before starting
			// anything when saveImage gives null.
			assertNull(shadowOf(activity).getNextStartedActivity());
		} finally {
			// Deleting the plain file lets later tests create the folder again.
			FOLDER.delete();
		}
	}

	@Test
	public void setGivesTheWallpaperServiceTheLayout() {
		CropActivity activity = start(true);
		activity.findViewById(R.id.btn_Set).performClick();
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(activity.captureLayout().getWidth(), wallpaper.getWidth());
	}

	@Test
	public void shareSendsTheSavedJpeg() {
		CropActivity activity = start(true);
		activity.findViewById(R.id.btn_Share).performClick();
		// Intent.createChooser wraps the ACTION_SEND intent in EXTRA_INTENT, so the test unwraps
		// it first.
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		File[] saved = newFiles();
		// The stream is a file URI for the one JPEG this click saved.
		assertEquals(Uri.fromFile(saved[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void effectsStripGrayAndOriginal() {
		// Running AsyncTask work inline on the calling thread means each effect has finished once
		// the main looper is idled.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		CropActivity activity = start(true);
		View toggle = activity.findViewById(R.id.btn_Effect);
		toggle.performClick();
		assertEquals(View.VISIBLE, activity.effectScroll.getVisibility());
		assertNotNull(EffectBitmaps.source);

		activity.findViewById(R.id.btnEff1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Pure red weighted by 0.299 gives (int) (255 * 0.299) = 76 for each channel.
		int gray = (int) (255 * 0.299);
		assertEquals(in565(Color.rgb(gray, gray, gray)), preview(activity).getPixel(120, 120 + Home.screenHeight * 25 / 100));

		Bitmap grayPreview = preview(activity);
		activity.findViewById(R.id.btnEff8).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Only a new bitmap object is checked for this effect, not its pixels.
		assertNotSame(grayPreview, preview(activity));

		activity.findViewById(R.id.btnEff0).performClick();
		// The original effect shows the captured source itself, the same instance, not a copy.
		assertSame(EffectBitmaps.source, preview(activity));

		toggle.performClick();
		assertEquals(View.GONE, activity.effectScroll.getVisibility());
	}

	@Test
	public void resultHandlerPublishesTheResult() {
		CropActivity activity = start(true);
		// The strip is made visible first so that the handler's hiding of it can be seen.
		activity.effectScroll.setVisibility(View.VISIBLE);
		activity.resultBitmap = solid(Color.GREEN);
		// Any message works here; the test sends what = 0 and checks the published bitmap and the
		// view.
		new CropResultHandler(activity).sendEmptyMessage(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(activity.resultBitmap, EffectBitmaps.result);
		assertSame(activity.resultBitmap, preview(activity));
		assertEquals(View.GONE, activity.effectScroll.getVisibility());
	}

	@Test
	public void upFinishesOnlineAndOffline() {
		CropActivity online = start(true);
		// A null item still finishes the screen, with or without a network.
		online.onOptionsItemSelected(null);
		assertTrue(online.isFinishing());

		ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		CropActivity offline = start(true);
		offline.onOptionsItemSelected(null);
		assertTrue(offline.isFinishing());
	}
}
