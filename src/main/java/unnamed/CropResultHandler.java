/*
 * Whatever message arrives, publishes the activity's resultBitmap into EffectBitmaps.result, hides
 * the effects strip and previews that same bitmap.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import renrevio.cut.paste.photos.free.CropActivity;

public class CropResultHandler extends Handler {

    final CropActivity activity;

    public CropResultHandler(CropActivity cropactivity) {
        // The no-argument Handler constructor binds this handler to the Looper of the thread that
        // creates it.
        super();
        activity = cropactivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        EffectBitmaps.result = activity.resultBitmap;
        activity.effectScroll.setVisibility(View.GONE);
        activity.showPreview(activity.resultBitmap);
    }
}
