package renrevio.cut.paste.photos.free;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;

/** Photos written for the tests, and the crop screen started on one. */
final class TestImages {

	static Uri writePng(File folder, int width, int height, int color) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		File file = File.createTempFile("photo", ".png", folder);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return Uri.fromFile(file);
	}

	/** Starts CropImage and runs the main looper until its crop box is set up. */
	static CropImage startCropImage(Intent intent) throws InterruptedException {
		CropImage crop = Robolectric.buildActivity(CropImage.class, intent).setup().get();
		for (int i = 0; i < 1000 && CropImage.getImageView(crop).cropWindows.isEmpty(); i++) {
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return crop;
	}
}
