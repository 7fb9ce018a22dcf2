/*
 * Builds a colour-inverted copy of the activity's currentBitmap in the background, pixel by pixel,
 * at the same size and config. A non-cancelable progress dialog opens in onPreExecute and stays
 * until the copy is stored in tempBitmap and shown in previewImage on the main thread.
 * currentBitmap is left as it was.
 */
package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import renrevio.cut.paste.photos.free.CropActivity;

public class InvertTask extends AsyncTask<Void, Void, Void> {
	final CropActivity activity;

	public InvertTask(CropActivity cropActivity) {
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

	protected Void invert(Void... args) {
		Bitmap bmpInvert = Bitmap.createBitmap(this.activity.currentBitmap.getWidth(), this.activity.currentBitmap.getHeight(),
				this.activity.currentBitmap.getConfig());
		int h = this.activity.currentBitmap.getHeight();
		int w = this.activity.currentBitmap.getWidth();
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				int color = this.activity.currentBitmap.getPixel(x, y);
				// Each colour channel becomes 255 minus itself and alpha is kept: 10,200,255
				// becomes 245,55,0.
				bmpInvert.setPixel(x, y,
						Color.argb(Color.alpha(color), 255 - Color.red(color), 255 - Color.green(color), 255 - Color.blue(color)));
			}
		}
		this.activity.tempBitmap = bmpInvert;
		return null;
	}

	@Override
	protected Void doInBackground(Void... args) {
		return invert(args);
	}

	/**
	 * Dismisses the dialog only if it is still showing, then displays the inverted copy.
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
