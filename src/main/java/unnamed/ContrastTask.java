/*
 * Raises or lowers the contrast of the activity's currentBitmap off the UI thread by pushing each
 * colour channel away from or toward mid-grey. onPreExecute shows a non-cancelable progress dialog
 * held on the activity. adjustContrast writes the new bitmap into activity.tempBitmap. showResult
 * dismisses the dialog and shows tempBitmap in previewImage.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import renrevio.cut.paste.photos.free.CropActivity;

public class ContrastTask extends AsyncTask<Void, Void, Void> {

    final CropActivity activity;
    /**
     * A value of 0 gives a stretch factor of 1.
     */
    double contrast;

    @Override
    protected Void doInBackground(Void... params) {
        return adjustContrast(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showResult(result);
    }

    public ContrastTask(CropActivity cropactivity, double contrast) {
        super();
        activity = cropactivity;
        this.contrast = contrast;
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
     * The factor is computed once, then each pixel is mapped in column order.
     */
    protected Void adjustContrast(Void params[]) {
        int w = activity.currentBitmap.getWidth();
        int h = activity.currentBitmap.getHeight();
        Bitmap bmpResult = Bitmap.createBitmap(w, h, activity.currentBitmap.getConfig());
        // Squaring keeps the factor non-negative: contrast 100 gives 4, 0 gives 1, and -100 gives
        // 0, which sends every channel to 127.
        double factor = Math.pow((100D + contrast) / 100D, 2D);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int pixel = activity.currentBitmap.getPixel(x, y);
                int A = Color.alpha(pixel);
                // The channel is centred on 0.5, stretched by factor and mapped back. 200 with
                // factor 4 gives 417, clamped to 255.
                int R = (int) (((Color.red(pixel) / 255D - 0.5D) * factor + 0.5D) * 255D);
                // Dark values go below zero when stretched: 50 with factor 4 gives about -182 and
                // clamps to 0.
                if (R < 0) {
                    R = 0;
                } else if (R > 255) {
                    R = 255;
                }
                int G = (int) (((Color.green(pixel) / 255D - 0.5D) * factor + 0.5D) * 255D);
                if (G < 0) {
                    G = 0;
                } else if (G > 255) {
                    G = 255;
                }
                int B = (int) (((Color.blue(pixel) / 255D - 0.5D) * factor + 0.5D) * 255D);
                if (B < 0) {
                    B = 0;
                } else if (B > 255) {
                    B = 255;
                }
                // Alpha is copied from the source pixel; the source bitmap is only read.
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
