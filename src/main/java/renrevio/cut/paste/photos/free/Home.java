package renrevio.cut.paste.photos.free;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.CutImageHolder;
import unnamed.CutPoints;
import unnamed.PickClickListener;
import unnamed.ProcessClickListener;

/**
 * The launcher. Pick crops the photo to cut and shows it for tracing; Process crops a background
 * and opens CropActivity with the traced piece over it.
 */
public class Home extends AppCompatActivity implements View.OnTouchListener {
	static final int PICK_IMAGE = 1, CROP_IMAGE = 2;

	public static int screenWidth, screenHeight;
	/** 1 while picking the photo to cut, 2 while picking the background. */
	public int nextAction;
	private ImageView cutImage;
	private Canvas traceCanvas;
	private final Paint tracePaint = new Paint();
	private float lastX, lastY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenHeight = displaymetrics.heightPixels;
		screenWidth = displaymetrics.widthPixels;

		// The image is screenWidth square, 25% of screenHeight down, where CropActivity reads it.
		cutImage = (ImageView) findViewById(R.id.cut_image);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
		params.topMargin = (screenHeight * 25) / 100;
		cutImage.setLayoutParams(params);
		cutImage.setOnTouchListener(this);
		tracePaint.setColor(Color.RED);
		tracePaint.setStrokeWidth(4);

		findViewById(R.id.btn_pick).setOnClickListener(new PickClickListener(this));
		findViewById(R.id.btn_process).setOnClickListener(new ProcessClickListener(this));
	}

	public static void launchPicker(Home home) {
		home.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
	}

	public void openCreations(View view) {
		startActivity(new Intent(this, CreationActivity.class));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == PICK_IMAGE) {
			startActivityForResult(new Intent(this, CropImage.class).setData(data.getData()), CROP_IMAGE);
		} else if (nextAction == 1) {
			CutImageHolder.sourceBitmap = CropImage.croppedBitmap;
			showCutImage();
		} else {
			CutImageHolder.previewBitmap = CropImage.croppedBitmap;
			startActivity(new Intent(this, CropActivity.class).putExtra("crop", true));
		}
	}

	/**
	 * Shows a fresh screenWidth square copy of the image to cut, for the outline to be drawn on.
	 */
	private void showCutImage() {
		Bitmap shown = Bitmap.createBitmap(screenWidth, screenWidth, Bitmap.Config.ARGB_8888);
		traceCanvas = new Canvas(shown);
		traceCanvas.drawBitmap(CutImageHolder.sourceBitmap, null, new Rect(0, 0, screenWidth, screenWidth), null);
		cutImage.setImageBitmap(shown);
	}

	/**
	 * Each touch-down starts a new outline. Points are kept in CropActivity's canvas coordinates.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		if (CutImageHolder.sourceBitmap == null) {
			return false;
		}
		float x = event.getX();
		float y = event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			CutPoints.points.clear();
			showCutImage();
		} else {
			traceCanvas.drawLine(lastX, lastY, x, y, tracePaint);
			cutImage.invalidate();
		}
		CutPoints.points.add(new Point((int) x, (int) y + (screenHeight * 25) / 100));
		lastX = x;
		lastY = y;
		return true;
	}
}
