/*
 * Sharpens the activity's currentBitmap with a 3x3 convolution in the background and shows a
 * non-cancelable progress dialog meanwhile. The result goes to tempBitmap and previewImage, and
 * currentBitmap itself is left in place.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import renrevio.cut.paste.photos.free.CropActivity;

public class FilterTask extends AsyncTask<Void, Void, Void> {
	final CropActivity activity;
	double sharpness;

	public FilterTask(CropActivity cropActivity, double sharpness) {
		super();
		this.activity = cropActivity;
		this.sharpness = sharpness;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.activity.progressDialog = new ProgressDialog(this.activity);
		this.activity.progressDialog.setMessage("Please wait...");
		this.activity.progressDialog.setCancelable(false);
		this.activity.progressDialog.show();
	}

	protected Void applyFilter(Void... args) {
		// The centre weight is the sharpness and the four neighbours are -2, so the weights sum to
		// sharpness minus 8; dividing by that keeps brightness, for example 12 sums to 4 and is
		// divided by 4.
		double[][] EmbossConfig = new double[][] { { 0.0d, -2.0d, 0.0d }, { -2.0d, this.sharpness, -2.0d }, { 0.0d, -2.0d, 0.0d } };
		ConvolutionFilter convFilter = new ConvolutionFilter(3);
		convFilter.setKernel(EmbossConfig);
		convFilter.divisor = this.sharpness - 8.0d;
		this.activity.tempBitmap = ConvolutionFilter.applyFilter(this.activity.currentBitmap, convFilter);
		return null;
	}

	@Override
	protected Void doInBackground(Void... args) {
		return applyFilter(args);
	}

	/**
	 * Runs on the main thread after the background work, so tempBitmap is already set when the
	 * preview is updated.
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
