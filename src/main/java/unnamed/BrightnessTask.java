/*
 * Brightens or darkens the activity's currentBitmap off the UI thread by adding one signed amount
 * to the red, green and blue of every pixel. AsyncTask runs onPreExecute first, which puts a new
 * non-cancelable progress dialog on the activity. adjustBrightness then builds a new bitmap and
 * stores it in activity.tempBitmap. showResult runs on the UI thread, dismisses that dialog and
 * shows tempBitmap in previewImage, so currentBitmap must be set before execute.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import renrevio.cut.paste.photos.free.CropActivity;

public class BrightnessTask extends AsyncTask<Void, Void, Void> {

    /**
     * Amount added to each channel; the sum is truncated toward zero by the int cast before
     * clamping.
     */
    double brightness;
    final CropActivity activity;

    @Override
    protected Void doInBackground(Void... params) {
        return adjustBrightness(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showResult(result);
    }

    public BrightnessTask(CropActivity cropactivity, double brightness) {
        super();
        activity = cropactivity;
        this.brightness = brightness;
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
     * Walks the bitmap column by column with getPixel. The source bitmap is only read, and alpha
     * is copied unchanged.
     */
    protected Void adjustBrightness(Void params[]) {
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
                // With brightness 40, a red of 230 gives 270 and clamps to 255. With -50, a red of
                // 30 gives -20 and clamps to 0.
                int n = (int) (R + brightness);
                if (n > 255) {
                    n = 255;
                } else if (n < 0) {
                    n = 0;
                }
                R = n;
                n = (int) (G + brightness);
                if (n > 255) {
                    n = 255;
                } else if (n < 0) {
                    n = 0;
                }
                G = n;
                n = (int) (B + brightness);
                if (n > 255) {
                    n = 255;
                } else if (n < 0) {
                    n = 0;
                }
                B = n;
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
