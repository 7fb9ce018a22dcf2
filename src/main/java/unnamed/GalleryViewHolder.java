/*
 * Per-row holder kept in a row's tag, so getView reuses the thumbnail ImageView without calling
 * findViewById again.
 */
package unnamed;

import android.widget.ImageView;

import renrevio.cut.paste.photos.free.CreationActivity;

public class GalleryViewHolder {

    ImageView thumbView;
    final CreationActivity activity;

    GalleryViewHolder(CreationActivity creationactivity) {
        super();
        activity = creationactivity;
    }
}
