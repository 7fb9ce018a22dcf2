package unnamed;

import android.graphics.Bitmap;

/**
 * The two images that Home hands to CropActivity: the image to cut and the background.
 */
public class CutImageHolder {

	public static Bitmap sourceBitmap;
	public static Bitmap previewBitmap;
}
