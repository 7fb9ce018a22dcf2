package unnamed;

import renrevio.cut.paste.photos.free.CreationActivity;

/**
 * Callback tied to CreationActivity. Start and progress events are ignored.
 */
public class CreationActivityCallback extends ActivityCallback {

    final CreationActivity activity;

    public CreationActivityCallback(CreationActivity creationactivity) {
        super();
        activity = creationactivity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(int i) {
    }
}
