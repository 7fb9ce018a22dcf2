package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

import renrevio.cut.paste.photos.free.CropActivity;

/**
 * Saves the result of captureLayout through CropActivity.saveImage and, when it is written, offers
 * that JPEG to the apps that share images.
 */
public class ShareClickListener
        implements View.OnClickListener {

    final CropActivity activity;

    public ShareClickListener(CropActivity cropactivity) {
        activity = cropactivity;
    }

    @Override
    public void onClick(View view) {
        String fileName = CropActivity.saveImage(activity, activity.captureLayout());
        if (fileName == null) return;
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File("/sdcard/Cut Paste/", fileName + ".jpg")));
        activity.startActivity(Intent.createChooser(share, "Share Image"));
    }
}
