package unnamed;

import renrevio.cut.paste.photos.free.CropActivity;

/**
 * Callback tied to CropActivity. Start and progress events are ignored.
 */
public class CropActivityCallback extends ActivityCallback {

    final CropActivity activity;

    public CropActivityCallback(CropActivity cropactivity) {
        super();
        activity = cropactivity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int i) {
    }
}
