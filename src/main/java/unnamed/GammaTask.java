/*
 * Applies a separate gamma value to red, green and blue of the activity's currentBitmap off the UI
 * thread. onPreExecute shows a non-cancelable progress dialog held on the activity. applyGamma
 * builds lookup tables and stores a new bitmap in activity.tempBitmap. showResult dismisses the
 * dialog and shows tempBitmap in previewImage.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import renrevio.cut.paste.photos.free.CropActivity;

public class GammaTask extends AsyncTask<Void, Void, Void> {

    final CropActivity activity;
    double gammaR;
    double gammaG;
    double gammaB;

    @Override
    protected Void doInBackground(Void... params) {
        return applyGamma(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showResult(result);
    }

    public GammaTask(CropActivity cropactivity, double red, double green, double blue) {
        super();
        activity = cropactivity;
        gammaR = red;
        gammaG = green;
        gammaB = blue;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    protected Void applyGamma(Void params[]) {
        Bitmap bitmap = Bitmap.createBitmap(activity.currentBitmap.getWidth(), activity.currentBitmap.getHeight(), activity.currentBitmap.getConfig());
        int w = activity.currentBitmap.getWidth();
        int h = activity.currentBitmap.getHeight();
        // There is one 256-entry table per channel. Color.red, green and blue return 0–255, so
        // every value has an entry, and each pixel costs three lookups instead of three pow calls.
        int red[] = new int[256];
        int green[] = new int[256];
        int blue[] = new int[256];
        for (int i = 0; i < 256; i++) {
            // Each entry is 255·(i/255)^(1/gamma) rounded half up: gamma 2 maps 64 to 128, and
            // gamma 1 leaves values unchanged. Math.min keeps results at most 255.
            red[i] = Math.min(255, (int) ((255D * Math.pow(i / 255D, 1.0D / gammaR)) + 0.5D));
            green[i] = Math.min(255, (int) ((255D * Math.pow(i / 255D, 1.0D / gammaG)) + 0.5D));
            blue[i] = Math.min(255, (int) ((255D * Math.pow(i / 255D, 1.0D / gammaB)) + 0.5D));
        }

        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                int pixel = activity.currentBitmap.getPixel(x, y);
                bitmap.setPixel(x, y, Color.argb(Color.alpha(pixel), red[Color.red(pixel)], green[Color.green(pixel)], blue[Color.blue(pixel)]));
            }

        }

        activity.tempBitmap = bitmap;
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
