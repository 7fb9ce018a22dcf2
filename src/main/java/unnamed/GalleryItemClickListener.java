/*
 * Opens View_Image for a tapped gallery item, passing the fileNames entry at that position as the
 * "name" extra and saving it in folderPath, then finishes this activity. Rows come from filePaths,
 * so fileNames must keep the same order.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import renrevio.cut.paste.photos.free.CreationActivity;
import renrevio.cut.paste.photos.free.View_Image;

public class GalleryItemClickListener
        implements AdapterView.OnItemClickListener {

    final CreationActivity activity;

    public GalleryItemClickListener(CreationActivity creationactivity) {
        activity = creationactivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        activity.folderPath = activity.fileNames.get(i);
        Intent intent = new Intent(activity, View_Image.class);
        intent.putExtra("name", activity.folderPath);
        activity.startActivity(intent);
        activity.finish();
    }
}
