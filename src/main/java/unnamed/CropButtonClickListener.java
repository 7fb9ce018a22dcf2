/*
 * On click, captures the crop screen's layout at that moment and passes it, with the activity, to
 * the static CropActivity.saveImage.
 */
package unnamed;

import android.view.View;

import renrevio.cut.paste.photos.free.CropActivity;

public class CropButtonClickListener
        implements View.OnClickListener {

    final CropActivity activity;

    public CropButtonClickListener(CropActivity cropactivity) {
        activity = cropactivity;
    }

    @Override
    public void onClick(View view) {
        CropActivity.saveImage(activity, activity.captureLayout());
    }
}
