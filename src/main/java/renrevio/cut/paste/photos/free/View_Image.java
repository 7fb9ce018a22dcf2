/*
 * Shows one image from the "/sdcard/Cut Paste/" folder, named by the "name" extra, and closes on
 * any menu selection.
 */
package renrevio.cut.paste.photos.free;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ImageView;

import java.io.File;

/**
 * Shows one saved image, named by the extra "name", from the folder CropActivity writes.
 */
public class View_Image extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_image);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// BitmapFactory.decodeFile returns null for a file that is missing or cannot be decoded,
		// and the view is then left empty.
		File file = new File("/sdcard/Cut Paste/", getIntent().getStringExtra("name"));
		((ImageView) findViewById(R.id.image)).setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item finishes the screen, including the up arrow enabled above.
		finish();
		return true;
	}
}
