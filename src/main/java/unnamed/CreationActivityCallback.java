/*
 * An AdListener for CreationActivity that keeps the activity passed in and overrides the load and
 * failure callbacks with empty bodies, so neither event changes the screen.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;

import renrevio.cut.paste.photos.free.CreationActivity;

/**
 * Callback tied to CreationActivity. Load and load-failure events are ignored.
 */
public class CreationActivityCallback extends AdListener {

    final CreationActivity activity;

    public CreationActivityCallback(CreationActivity creationactivity) {
        super();
        activity = creationactivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
