/*
 * Feeds the creation gallery one row per entry in activity.filePaths, and each row shows a
 * reduced, bordered copy of that file's image. Rows are recycled. A new row is inflated once and
 * its GalleryViewHolder kept in the view tag, and later calls reuse that holder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import renrevio.cut.paste.photos.free.CreationActivity;
import renrevio.cut.paste.photos.free.R;

public class GalleryAdapter
        extends BaseAdapter {

    final CreationActivity activity;
    private LayoutInflater inflater;

    public GalleryAdapter(CreationActivity creationactivity) {
        super();
        activity = creationactivity;
        inflater = (LayoutInflater) creationactivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // The row count follows filePaths, so changing that list requires the adapter to be
        // refreshed.
        return activity.filePaths.size();
    }

    @Override
    public Object getItem(int i) {
        // Items are identified by position only: getItem boxes the position and getItemId returns
        // it.
        return Integer.valueOf(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        GalleryViewHolder galleryviewholder;
        if (view == null) {
            galleryviewholder = new GalleryViewHolder(activity);
            view = inflater.inflate(R.layout.gelleryitem, null);
            galleryviewholder.thumbView = (ImageView) view.findViewById(R.id.thumbImage);
            view.setTag(galleryviewholder);
        } else {
            galleryviewholder = (GalleryViewHolder) view.getTag();
        }
        // The full file is decoded on every call, including for recycled rows. decodeFile returns
        // null when the file cannot be decoded, and that row shows no image.
        Bitmap bitmap = BitmapFactory.decodeFile(activity.filePaths.get(i));
        if (bitmap == null) {
            galleryviewholder.thumbView.setImageBitmap(null);
            return view;
        }
        // Each side is cut to a third with integer division: a 3000×2000 photo becomes 1000×666.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 3, bitmap.getHeight() / 3, true);
        // The scaled copy goes through CreationActivity.addBorder with 5 before it is shown.
        Bitmap bordered = CreationActivity.addBorder(activity, scaled, 5);
        galleryviewholder.thumbView.setImageBitmap(bordered);
        return view;
    }
}
