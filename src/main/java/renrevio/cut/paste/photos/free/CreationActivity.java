/*
 * Shows the files found in a fixed folder on external storage as a grid, with a banner ad and an
 * interstitial ad requested only while a network connection is active. onCreate fills the public
 * filePaths and fileNames lists through loadFiles before it builds the adapter. Those lists are
 * therefore already populated when GalleryAdapter and GalleryItemClickListener receive this
 * activity. The background image depends on whether any file was found. Back and the home-up item
 * show the interstitial if it has loaded, then finish.
 */
package renrevio.cut.paste.photos.free;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;

import unnamed.CreationActivityCallback;
import unnamed.GalleryItemClickListener;
import unnamed.GalleryAdapter;

public class CreationActivity extends AppCompatActivity{
	
	private GalleryAdapter adapter;	
	File files [];
	RelativeLayout creationLayout;	
	public ArrayList<String> filePaths=new ArrayList<>();		
	public ArrayList<String> fileNames=new ArrayList<>();
	public String folderPath;
	AdView adView;
	GridView gridView;
	private InterstitialAd interstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_creation);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		adView=(AdView) findViewById(R.id.adView);
		
		// Ads are requested only when connected; otherwise the banner is set to GONE and
		// interstitialAd stays null.
		if(isNetworkAvailable())
		{
		// Any exception while setting up ads is swallowed, so the gallery still loads.
		try{
        final AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		interstitialAd = new InterstitialAd(this);
					interstitialAd.setAdUnitId(getResources().getString(R.string.INTERISTIAL_ID));
		interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new CreationActivityCallback(this));
        }
		catch (Exception e) {
		}
		}
		else
		{
			adView.setVisibility(View.GONE);
		}
		
		
		gridView=(GridView) findViewById(R.id.grid);
		creationLayout=(RelativeLayout) findViewById(R.id.rel_creation);
		
		// Must run before the emptiness check and before the adapter is built, since both read
		// filePaths.
		loadFiles();
		if (filePaths.size() == 0)
		{
			creationLayout.setBackground(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.no_image)));
		}
		else 
		{
			creationLayout.setBackground(new BitmapDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.background)));
		}
				
		adapter = new GalleryAdapter(this);		
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new GalleryItemClickListener(this));
		
		
		
	}	
	
	/**
	 * Appends to filePaths and fileNames without clearing them, so a second call duplicates every
	 * entry. The two lists stay index-aligned. When the folder is missing or cannot be listed, both
	 * stay empty.
	 */
	public void loadFiles()
	{	
		File home = new File("/sdcard/Cut Paste/");
		if (home.isDirectory())
		{
			files = home.listFiles();

			for (int i = 0; files != null && i < files.length; i++) 
			{				
				filePaths.add(files[i].getAbsolutePath());				
				fileNames.add(files[i].getName());
			}
			
		}
		
	}
	
	/**
	 * Static entry that lets other classes reach the private addWhiteBorder through an activity
	 * instance.
	 */
	public static Bitmap addBorder(CreationActivity activity, Bitmap bmp, int borderSize)
	{
		return activity.addWhiteBorder(bmp, borderSize);
	}

	/**
	 * Returns a new bitmap, larger by borderSize on every side, filled white, with bmp drawn at
	 * (borderSize, borderSize) and the source config reused; a 100x80 bitmap with borderSize 5
	 * gives 110x90.
	 */
	private Bitmap addWhiteBorder(Bitmap bmp, int borderSize)
	{
		Bitmap bmpWithBorder = Bitmap.createBitmap(
				bmp.getWidth() + borderSize * 2,
				bmp.getHeight() + borderSize * 2,
				bmp.getConfig());

		Canvas canvas = new Canvas(bmpWithBorder);
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(bmp, borderSize, borderSize, null);

		return bmpWithBorder;
	}
	/**
	 * True only when an active network exists and reports connected; no active network counts as
	 * offline.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}

	@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			// Any options item, including home-up, leaves through the same path as back.
			onBackPressed ();
			finish();
			return true;

		}

		@Override
		public void onBackPressed() {
			try
			{
				// When onCreate found no network, interstitialAd is null; the exception is caught
				// and finish still runs.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}
			catch (Exception e)
			{
			}
			finish();


		}

}
