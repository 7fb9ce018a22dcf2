package unnamed;

import android.graphics.Bitmap;

/**
 * The captured layout that the effects start from, and the last published result.
 */
public class EffectBitmaps {

	public static Bitmap source;
	public static Bitmap result;
}
