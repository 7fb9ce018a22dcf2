/*
 * Builds a cut-out image from a traced outline and offers save, share, wallpaper and effect
 * actions on it. onCreate scales the shared source bitmap from CutImageHolder and draws it through
 * a path built from CutPoints.points. It then places the result in a new CutImageView inside
 * touchLayout. The "crop" extra decides whether the area inside the outline is kept or removed.
 * Buttons delegate to listener classes, which can reach saveImage, setWallpaper, captureLayout and
 * showPreview. Effect buttons reset currentBitmap and start tasks that are given this activity.
 */
package renrevio.cut.paste.photos.free;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.CropActivityCallback;
import unnamed.CropButtonClickListener;
import unnamed.CropSaveClickListener;
import unnamed.EffectsToggleClickListener;
import unnamed.ShareClickListener;
import unnamed.CropResultHandler;
import unnamed.HueRotateTask;
import unnamed.ChannelBoostTask;
import unnamed.ContrastTask;
import unnamed.BrightnessTask;
import unnamed.GammaTask;
import unnamed.GrayscaleTask;
import unnamed.InvertTask;
import unnamed.FilterTask;
import unnamed.CutImageView;
import unnamed.CutPoints;
import unnamed.EffectBitmaps;
import unnamed.CutImageHolder;

@SuppressLint({ "SimpleDateFormat", "SdCardPath" })
public class CropActivity extends AppCompatActivity {
	ImageView saveButton,shareButton,setButton,effectButton;
	public HorizontalScrollView effectScroll;
	// Read from the "crop" extra; stays false when the intent has no extras or lacks that key.
	boolean cropMode; 
	int screenHeight, screenWidth;
	RelativeLayout mainLayout, touchLayout;
	public ImageView previewImage;
	// Reset to EffectBitmaps.source by onClickImgButton on every effect click.
	public Bitmap currentBitmap;
	String timestamp;
	public Bitmap tempBitmap;
	public Bitmap resultBitmap;

	public ProgressDialog progressDialog;
	private Handler handler = new CropResultHandler(this);

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);setContentView(R.layout.activity_cropimage);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);


		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenHeight = displaymetrics.heightPixels;
		screenWidth = displaymetrics.widthPixels;


		// Only the interstitial is requested here; with no network, interstitialAd stays null.
		if (isNetworkAvailable()) {

			try {
				final AdRequest adRequest = new AdRequest.Builder().build();
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(getResources().getString(R.string.INTERISTIAL_ID));
				interstitialAd.loadAd(adRequest);
				interstitialAd.setAdListener(new CropActivityCallback(this));
			} catch (Exception e) {
			}


		}

		ImageView iv = (ImageView) findViewById(R.id.imageView2);

		touchLayout = (RelativeLayout) findViewById(R.id.touch);
		mainLayout = (RelativeLayout) findViewById(R.id.relMain);
		
		saveButton = (ImageView) findViewById(R.id.btn_Save);
		shareButton = (ImageView) findViewById(R.id.btn_Share);
		setButton= (ImageView) findViewById(R.id.btn_Set);
		effectButton= (ImageView) findViewById(R.id.btn_Effect);
		effectScroll = (HorizontalScrollView) findViewById(R.id.h_scroll);
		
		previewImage = (ImageView)findViewById(R.id.imageView1);
		
		// The preview bitmap is stretched to a square, screenWidth on each side, whatever its
		// aspect ratio.
		iv.setImageBitmap(Bitmap.createScaledBitmap(CutImageHolder.previewBitmap, screenWidth, screenWidth, false));
		// mainLayout is screenWidth wide and 93 percent of that tall, centred in its parent; 1080
		// gives 1080*93/100 = 1004 after integer division.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams (screenWidth, (screenWidth * 93)/100);
		params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		mainLayout.setLayoutParams(params);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			cropMode = extras.getBoolean("crop");

		}
		// Display size is read again, this time to size the output canvas to the full screen.
		DisplayMetrics metrics = new DisplayMetrics();

		try {
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
		} catch (Exception e) {
		}

		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		// Source is scaled to a square, Home.screenWidth on each side; output reuses its config so
		// both share one pixel format when blended.
		Bitmap resizeBitmap = Bitmap.createScaledBitmap(CutImageHolder.sourceBitmap, Home.screenWidth, Home.screenWidth, false);
		Bitmap output = Bitmap.createBitmap(width, height, resizeBitmap.getConfig());
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		paint.setAntiAlias(true);
		final Path path = new Path();			

		// The outline starts at the first point. Points are in output canvas coordinates, the same
		// space drawBitmap offsets into below.
		for (int j = 0; j < CutPoints.points.size(); j++)
		{
			if (j == 0) path.moveTo(((Point) CutPoints.points.get(j)).x, ((Point) CutPoints.points.get(j)).y);
			path.lineTo(((Point) CutPoints.points.get(j)).x, ((Point) CutPoints.points.get(j)).y);
		}
		// Clip to the path when cropping, then fill the path so the canvas holds an opaque shape.
		// The Xfermode chosen next blends the bitmap against that shape, so the path must be drawn
		// before drawBitmap.
		if (cropMode) canvas.clipPath(path);
		canvas.drawPath(path, paint);

		// SRC_IN keeps bitmap pixels only where the path was painted, inside the clip, and SRC_OUT
		// only where it was not.
		if (cropMode) {
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		} else {
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
		}
		// For a Home.screenHeight of 1920, the bitmap's top edge lands at y = 1920*25/100 = 480.
		canvas.drawBitmap(resizeBitmap, 0, (Home.screenHeight* 25)/100, paint);
		CutImageView cutView = new CutImageView(getApplicationContext(), output);
		// Clearing first keeps a single CutImageView in touchLayout.
		touchLayout.removeAllViews();
		touchLayout.addView(cutView);
		
		
		saveButton.setOnClickListener(new CropButtonClickListener(this));
		setButton.setOnClickListener(new CropSaveClickListener(this));
		effectButton.setOnClickListener(new EffectsToggleClickListener(this));
		shareButton.setOnClickListener(new ShareClickListener(this));
		

	}

	public void showPreview(Bitmap bmp) {
		
		previewImage.setImageBitmap(bmp);
	}

	// Static wrapper for listener classes; it returns the saved file name without the .jpg
	// extension, or null when writing failed.
	public static String saveImage(CropActivity activity, Bitmap result) {
		return activity.writeJpegToDisk(result);
	}

	// Static wrapper so listener classes can reach the private applyWallpaper.
	public static void setWallpaper(CropActivity activity, Bitmap result) {
		activity.applyWallpaper(result);
	}

	// The bitmap is set first and the current screen size is then suggested as the desired
	// dimensions. An IOException is printed and no toast is shown.
	private void applyWallpaper(Bitmap resultBitmap) {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int height = metrics.heightPixels;
		int width = metrics.widthPixels;

		WallpaperManager wManager = WallpaperManager.getInstance(this);
		try {
			wManager.setBitmap(resultBitmap);
			wManager.suggestDesiredDimensions(width, height);
			Toast.makeText(this, "Wallpaper Set", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Encodes at JPEG quality 100 in memory, then writes a file named like
	// yyyyMMdd_HHmmss_Image.jpg into the fixed folder.
	@SuppressLint("SdCardPath")
	private String writeJpegToDisk(Bitmap result) {
		// Taken on each save, so a later save from this screen writes a new file.
		timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		String fileName	 = timestamp + "_Image";
		ByteArrayOutputStream stream = new ByteArrayOutputStream();

		result.compress(Bitmap.CompressFormat.JPEG, 100, stream);

		byte[] bytea = stream.toByteArray();
		File f = new File("/sdcard/Cut Paste/");
		// The boolean result is not checked; if the folder is still absent, createNewFile below
		// throws IOException and the method returns null.
		f.mkdirs();

		File f1 = new File(f, fileName + ".jpg");
		try {
			f1.createNewFile();
			FileOutputStream fo = new FileOutputStream(f1);
			fo.write(bytea);
			fo.close();
		} catch (IOException e1) {
			e1.printStackTrace();
			Toast.makeText(getApplicationContext(), "Image Not Saved", Toast.LENGTH_SHORT).show();
			return null;
		}


		Toast.makeText(getApplicationContext(), "Image Saved Successfully", Toast.LENGTH_SHORT).show();


		// The caller gets the name without the .jpg extension.
		return fileName;
	}

	// Renders mainLayout into an RGB_565 bitmap, so transparent areas come out opaque, at 2 bytes
	// per pixel, so 1080x1004 takes about 2.2 MB. An unmeasured layout (height 0) is first
	// measured with UNSPECIFIED specs and laid out at the origin. Otherwise its current size and
	// position are reused.
	public Bitmap captureLayout() {

		Bitmap bmp = null;
		RelativeLayout mLayout = mainLayout;

		int height = mLayout.getMeasuredHeight();

		if (height <= 0) {
			mLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

			try {
				bmp = Bitmap.createBitmap(mLayout.getMeasuredWidth(), mLayout.getMeasuredHeight(), Bitmap.Config.RGB_565);

			} catch (OutOfMemoryError e) {
				bmp = Bitmap.createBitmap(mLayout.getMeasuredWidth(), mLayout.getMeasuredHeight(), Bitmap.Config.RGB_565);
				// Both sides take a quarter of the width; a width of 1080 gives a 270x270 bitmap.
				int newSize = bmp.getWidth() / 4;
				bmp = Bitmap.createScaledBitmap(bmp, newSize, newSize, false);
			}

			Canvas bmpCanvas = new Canvas(bmp);

			// Layout the view first, then draw it on the canvas
			mLayout.layout(0, 0, mLayout.getMeasuredWidth(), mLayout.getMeasuredHeight());

			mLayout.draw(bmpCanvas);
		} else {
			try {
				bmp = Bitmap.createBitmap(mLayout.getWidth(), mLayout.getHeight(), Bitmap.Config.RGB_565);

			} catch (OutOfMemoryError e) {
				bmp = Bitmap.createBitmap(mLayout.getWidth(), mLayout.getHeight(), Bitmap.Config.RGB_565);
				int newSize = bmp.getWidth() / 4;
				bmp = Bitmap.createScaledBitmap(bmp, newSize, newSize, false);
			}

			Canvas bmpCanvas = new Canvas(bmp);
			// Layout the view first, then draw it on the canvas
			mLayout.layout(mLayout.getLeft(), mLayout.getTop(), mLayout.getRight(), mLayout.getBottom());
			mLayout.draw(bmpCanvas);

		}
		return bmp;
	}
	
	
	
	
	// currentBitmap is set to EffectBitmaps.source on every click, before any task starts. btnEff0
	// shows that image unchanged, each other listed id starts one task with fixed arguments, and
	// any other id does nothing.
	public void onClickImgButton(View v)
	{
	 
	    currentBitmap = EffectBitmaps.source;
	    
	    	switch (v.getId())
	    	{
	    	
	        case R.id.btnEff0:
	        previewImage.setImageBitmap(currentBitmap);
	        break;
	        
	        case R.id.btnEff1:
	        	new GrayscaleTask(this).execute();
	        break;
	        
	        case R.id.btnEff2:
	        new InvertTask(this).execute();
	        break;
	        
	        case R.id.btnEff3:
	        new GammaTask(this, 1.8, 1.8, 1.8).execute();
	        break;
	        
	        case R.id.btnEff4:
	        new ContrastTask(this, 0.5).execute();
	        break;
	        
	        case R.id.btnEff5:
	        new BrightnessTask(this, 30.0).execute();
	        break;
	        
	        case R.id.btnEff6:
			new FilterTask(this, 11.0).execute();
	        break;
	        
	        case R.id.btnEff7:
	        new ChannelBoostTask(this, 1, 1.0f).execute();
	        break;
	        
	        case R.id.btnEff8:
			new HueRotateTask(this, 30).execute();
	        break;
	    	}     	
	}

	// Null unless onCreate found a network and built it.
	private InterstitialAd interstitialAd;
	@Override
	public void onBackPressed() {
		try {
			// A null interstitialAd throws here; the catch lets finish still run.
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		}

		catch (Exception e) {
		}
		finish();


	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu item, including home-up, goes through onBackPressed.
		onBackPressed();
		finish();

		return true;

	}
	
	// True only when an active network exists and reports connected; no active network counts as
	// offline.
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

}
