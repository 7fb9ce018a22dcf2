/*
 * Decodes the image named by the launching intent, shows it in a CropImageView and, on Apply, cuts
 * the active crop window out of it, optionally masked to a circle, then finishes. onCreate reads
 * the extras, decodes the bitmap, wires the four buttons and starts a background thread running
 * PostAndWaitRunnable; results from background work come back through the handler. The helper
 * classes in package unnamed reach the private state only through the static accessors at the
 * bottom, each of which takes the activity as its argument.
 */
package renrevio.cut.paste.photos.free;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

import unnamed.ApplyClickListener;
import unnamed.CancelClickListener;
import unnamed.CropImageView;
import unnamed.CropWindow;
import unnamed.DecodeCancelManager;
import unnamed.FaceDetectRunnable;
import unnamed.PostAndWaitRunnable;
import unnamed.RotateLeftClickListener;
import unnamed.RotateRightClickListener;
import unnamed.ThreadSet;

/**
 * Crops the image named by the intent's data. Extras: aspectX and aspectY (0 leaves the box
 * free), circleCrop, noFaceDetection. Apply returns RESULT_OK and leaves the crop in
 * croppedBitmap; Cancel returns RESULT_CANCELED.
 */
public class CropImage extends AppCompatActivity {

	/** The last applied crop, handed back to the caller: a whole photo is too large for an intent. */
	public static Bitmap croppedBitmap;

	/**
	 * Built while the activity is being constructed, before onCreate runs, and public so the
	 * helper runnables can reach it.
	 */
	public FaceDetectRunnable cropSetupRunnable = new FaceDetectRunnable(this);
	/**
	 * Created on the thread that constructs the activity, so it is bound to the main looper, and
	 * runnables posted to it, such as CountDownPost and FaceDetectFinisher, run on the UI thread.
	 */
	private final Handler handler = new Handler();
	/**
	 * Handed to DecodeCancelManager in onPause so that its threads are cancelled when the screen
	 * goes away.
	 */
	private final ThreadSet decodingThreads = new ThreadSet();
	private CropImageView imageView;
	private Bitmap bitmap;
	private int aspectX, aspectY;
	private boolean circleCrop, faceDetection;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop_image);
		imageView = (CropImageView) findViewById(R.id.image);

		Intent intent = getIntent();
		aspectX = intent.getIntExtra("aspectX", 0);
		aspectY = intent.getIntExtra("aspectY", 0);
		circleCrop = intent.getBooleanExtra("circleCrop", false);
		// The extra is negative, so detection is on unless the caller sets noFaceDetection to
		// true.
		faceDetection = !intent.getBooleanExtra("noFaceDetection", false);
		// Try-with-resources closes the stream even when decoding throws. A missing file surfaces
		// as a FileNotFoundException, which is an IOException and is caught here.
		try (InputStream in = getContentResolver().openInputStream(intent.getData())) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The bitmap is null if opening failed or the data was not an image. No result has been
		// set, so the caller receives RESULT_CANCELED, and returning here keeps the buttons from
		// being wired to a missing image.
		if (bitmap == null) {
			finish();
			return;
		}
		imageView.setImageBitmap(bitmap);

		findViewById(R.id.rotate_left).setOnClickListener(new RotateLeftClickListener(this));
		findViewById(R.id.rotate_right).setOnClickListener(new RotateRightClickListener(this));
		findViewById(R.id.apply).setOnClickListener(new ApplyClickListener(this));
		findViewById(R.id.cancel).setOnClickListener(new CancelClickListener(this));

		// Runs off the main thread so that the screen stays responsive while the crop windows are
		// set up.
		new Thread(new PostAndWaitRunnable(this)).start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		DecodeCancelManager.getInstance().cancelThreads(decodingThreads);
	}

	/**
	 * Crops to the active window; with circleCrop only the circle inside it is kept.
	 */
	public static void onSaveClicked(CropImage image) {
		// If more than one window is active, the last one in the list wins.
		CropWindow active = null;
		for (CropWindow window : image.imageView.cropWindows) {
			if (window.isActive()) {
				active = window;
			}
		}
		Rect r = active.getIntRect();
		// Bitmap.createBitmap requires the rectangle to lie inside the source bitmap.
		Bitmap cropped = Bitmap.createBitmap(image.bitmap, r.left, r.top, r.width(), r.height());
		if (image.circleCrop) {
			// ARGB_8888 is used so that everything outside the circle stays transparent. The
			// radius is half the width: for a 200 by 100 rectangle, the circle is centred at (100,
			// 50) with radius 100, so its top and bottom are cut off by the bitmap's edges.
			Bitmap circle = Bitmap.createBitmap(r.width(), r.height(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(circle);
			Path path = new Path();
			path.addCircle(r.width() / 2f, r.height() / 2f, r.width() / 2f, Path.Direction.CW);
			// The clip must be set before drawing so that only pixels inside the circle are
			// copied.
			canvas.clipPath(path);
			canvas.drawBitmap(cropped, 0, 0, null);
			cropped = circle;
		}
		// Stored in the static field before finishing, because Home reads it in onActivityResult
		// once this activity returns.
		croppedBitmap = cropped;
		image.setResult(RESULT_OK);
		image.finish();
	}

	public static Bitmap getBitmap(CropImage image) {
		return image.bitmap;
	}

	/**
	 * Unlike replaceBitmap, this changes the bitmap that gets cropped without changing what the
	 * view shows.
	 */
	public static void setBitmap(CropImage image, Bitmap bitmap) {
		image.bitmap = bitmap;
	}

	/**
	 * Shows the bitmap and makes it the one being cropped.
	 */
	public static void replaceBitmap(CropImage image, Bitmap bitmap) {
		image.imageView.setImageBitmap(bitmap);
		image.bitmap = bitmap;
	}

	public static CropImageView getImageView(CropImage image) {
		return image.imageView;
	}

	public static Handler getHandler(CropImage image) {
		return image.handler;
	}

	public static int getAspectX(CropImage image) {
		return image.aspectX;
	}

	public static int getAspectY(CropImage image) {
		return image.aspectY;
	}

	public static boolean isCircleCrop(CropImage image) {
		return image.circleCrop;
	}

	public static boolean isFaceDetectionEnabled(CropImage image) {
		return image.faceDetection;
	}
}
