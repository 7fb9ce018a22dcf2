/*
 * Strengthens one colour channel of the activity's currentBitmap off the UI thread and leaves the
 * other two as they are. onPreExecute shows a non-cancelable progress dialog held on the activity.
 * boostChannel writes a new bitmap into activity.tempBitmap. showResult then dismisses the dialog
 * and shows tempBitmap in previewImage.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import renrevio.cut.paste.photos.free.CropActivity;

public class ChannelBoostTask extends AsyncTask<Void, Void, Void> {

    final CropActivity activity;
    /**
     * 1 selects red, 2 green and 3 blue; any other value copies every pixel unchanged.
     */
    int channel;
    /**
     * Fractional increase: the selected channel is multiplied by 1 + factor.
     */
    float factor;

    @Override
    protected Void doInBackground(Void... params) {
        return boostChannel(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showResult(result);
    }

    public ChannelBoostTask(CropActivity cropactivity, int channel, float factor) {
        super();
        activity = cropactivity;
        this.channel = channel;
        this.factor = factor;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    /**
     * The source is read pixel by pixel with getPixel and never modified.
     */
    protected Void boostChannel(Void params[]) {
        int w = activity.currentBitmap.getWidth();
        int h = activity.currentBitmap.getHeight();
        Bitmap bmpResult = Bitmap.createBitmap(w, h, activity.currentBitmap.getConfig());
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int pixel = activity.currentBitmap.getPixel(x, y);
                int A = Color.alpha(pixel);
                int R = Color.red(pixel);
                int G = Color.green(pixel);
                int B = Color.blue(pixel);
                // With factor 0.5, red 100 becomes 150, and red 200 becomes 300, which is capped
                // at 255.
                if (channel == 1) {
                    R = (int) (R * (1.0F + factor));
                    if (R > 255) {
                        R = 255;
                    }
                } else if (channel == 2) {
                    G = (int) (G * (1.0F + factor));
                    if (G > 255) {
                        G = 255;
                    }
                } else if (channel == 3) {
                    B = (int) (B * (1.0F + factor));
                    if (B > 255) {
                        B = 255;
                    }
                }
                // Alpha and the unselected channels are written back as read.
                bmpResult.setPixel(x, y, Color.argb(A, R, G, B));
            }

        }

        activity.tempBitmap = bmpResult;
        return null;
    }

    protected void showResult(Void result) {
        super.onPostExecute(result);
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        activity.previewImage.setImageBitmap(activity.tempBitmap);
    }
}
