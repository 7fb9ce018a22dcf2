package unnamed;

import com.google.android.gms.ads.AdListener;

import renrevio.cut.paste.photos.free.CropActivity;

/**
 * Callback tied to CropActivity. Load and load-failure events are ignored.
 */
public class CropActivityCallback extends AdListener {

    final CropActivity activity;

    public CropActivityCallback(CropActivity cropactivity) {
        super();
        activity = cropactivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
