/*
 * Converts the activity's currentBitmap to gray in the background, pixel by pixel, into a new
 * bitmap of the same size and config. A non-cancelable progress dialog opens in onPreExecute and
 * stays until the result is stored in tempBitmap and shown in previewImage on the main thread.
 * currentBitmap is not replaced.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.Log;

import renrevio.cut.paste.photos.free.CropActivity;

public class GrayscaleTask extends AsyncTask<Void, Void, Void> {
	final CropActivity activity;

	public GrayscaleTask(CropActivity cropActivity) {
		super();
		this.activity = cropActivity;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.activity.progressDialog = new ProgressDialog(this.activity);
		this.activity.progressDialog.setMessage("Please wait...");
		this.activity.progressDialog.setCancelable(false);
		this.activity.progressDialog.show();
	}

	protected Void toGrayscale(Void... args) {
		Bitmap bmpGrayscale = Bitmap.createBitmap(this.activity.currentBitmap.getWidth(), this.activity.currentBitmap.getHeight(),
				this.activity.currentBitmap.getConfig());
		int w = this.activity.currentBitmap.getWidth();
		int h = this.activity.currentBitmap.getHeight();
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < h; y++) {
				int color = this.activity.currentBitmap.getPixel(x, y);
				Log.i("Pixel", "" + color);
				// Weighted luma with weights of 0.299, 0.587 and 0.114, truncated: pure red
				// 255,0,0 gives 76. Alpha is copied unchanged.
				int gray = (int) (Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114);
				bmpGrayscale.setPixel(x, y, Color.argb(Color.alpha(color), gray, gray, gray));
			}
		}
		this.activity.tempBitmap = bmpGrayscale;
		return null;
	}

	@Override
	protected Void doInBackground(Void... args) {
		return toGrayscale(args);
	}

	/**
	 * Runs on the main thread after toGrayscale has finished, so tempBitmap already holds the gray
	 * copy.
	 */
	protected void showResult(Void result) {
		super.onPostExecute(result);
		if (this.activity.progressDialog.isShowing()) {
			this.activity.progressDialog.dismiss();
		}
		this.activity.previewImage.setImageBitmap(this.activity.tempBitmap);
	}

	@Override
	protected void onPostExecute(Void result) {
		showResult(result);
	}
}
