/*
 * Rotates the hue of the activity's currentBitmap off the UI thread. onPreExecute shows a
 * non-cancelable progress dialog held on the activity. hueRotate copies all pixels into an array
 * and turns each pixel's two colour-difference values by the angle, using integer fixed-point
 * arithmetic. It then stores a new bitmap in activity.tempBitmap, and showResult dismisses the
 * dialog and shows it in previewImage.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import renrevio.cut.paste.photos.free.CropActivity;

public class HueRotateTask extends AsyncTask<Void, Void, Void> {

    final CropActivity activity;
    int angle;

    @Override
    protected Void doInBackground(Void... params) {
        return hueRotate(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        showResult(result);
    }

    public HueRotateTask(CropActivity cropactivity, int angle) {
        super();
        activity = cropactivity;
        this.angle = angle;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    protected Void hueRotate(Void params[]) {
        int w = activity.currentBitmap.getWidth();
        int h = activity.currentBitmap.getHeight();
        int pixels[] = new int[w * h];
        // Pixels come back row by row with stride w, which is why index is y * w + x below.
        activity.currentBitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        double radians = 3.14159D * angle / 180D;
        // Sine and cosine are scaled by 256 so that later products can be divided by 256. Angle 0
        // gives U 0 and W 256. Angle 90 gives U 255 and W 0, because pi is rounded and the cast
        // truncates.
        int U = (int) (256D * Math.sin(radians));
        int W = (int) (256D * Math.cos(radians));
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int index = y * w + x;
                int R = pixels[index] >> 16 & 0xff;
                int G = pixels[index] >> 8 & 0xff;
                int B = pixels[index] & 0xff;
                // rotate the two chroma components, then rebuild RGB around the luma Y
                int I = ((R * 70 - G * 59 - B * 11) / 100 * W + (R * -30 - G * 59 + B * 89) / 100 * U) / 256;
                int Q = ((R * -30 - G * 59 + B * 89) / 100 * W - (R * 70 - G * 59 - B * 11) / 100 * U) / 256;
                int Y = (R * 30 + G * 59 + B * 11) / 100;
                // T rebuilds G − Y from the rotated differences, because Y's weights fix the third
                // difference once the other two are known.
                int T = (I * -51 - Q * 19) / 100;
                R = I + Y;
                if (R < 0) {
                    R = 0;
                } else if (R > 255) {
                    R = 255;
                }
                G = Y + T;
                if (G < 0) {
                    G = 0;
                } else if (G > 255) {
                    G = 255;
                }
                B = Y + Q;
                if (B < 0) {
                    B = 0;
                } else if (B > 255) {
                    B = 255;
                }
                // Alpha is kept, as the other filters keep it.
                pixels[index] = B | (G << 8 | (R << 16 | pixels[index] & 0xff000000));
            }

        }

        Bitmap bmp = Bitmap.createBitmap(w, h, activity.currentBitmap.getConfig());
        bmp.setPixels(pixels, 0, w, 0, 0, w, h);
        activity.tempBitmap = bmp;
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
