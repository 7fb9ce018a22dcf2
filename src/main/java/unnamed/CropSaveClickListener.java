/*
 * On click, captures the crop screen's current layout and passes it, with the activity, to the
 * static CropActivity.setWallpaper.
 */
package unnamed;

import android.view.View;

import renrevio.cut.paste.photos.free.CropActivity;

public class CropSaveClickListener
        implements View.OnClickListener {

    final CropActivity activity;

    public CropSaveClickListener(CropActivity cropactivity) {
        activity = cropactivity;
    }

    @Override
    public void onClick(View view) {
        CropActivity.setWallpaper(activity, activity.captureLayout());
    }
}
