/*
 * Runs CreationActivity under Robolectric with native graphics, against JPEGs the test writes into
 * the folder that CropActivityTest.FOLDER names. The tests check the thumbnail grid, the
 * background change when images exist, the broken-file case, the hand-off of a tapped item to
 * View_Image, and the ad banner's visibility online and offline. Each test writes its own files
 * and an @After method deletes them, so the tests do not depend on their run order.
 */
package renrevio.cut.paste.photos.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationActivityTest {

	/**
	 * The names end in "_Image.jpg", the same shape the saved images in that folder have.
	 */
	private final File[] saved = { new File(CropActivityTest.FOLDER, "test_1_Image.jpg"), new File(CropActivityTest.FOLDER, "test_2_Image.jpg") };

	@After
	public void removeSavedFiles() {
		for (File file : saved) {
			file.delete();
		}
	}

	/**
	 * Writes solid blue JPEGs, doubling the width for each file: the first is 90 by 60 and the
	 * second is 180 by 60.
	 */
	private void save(int width, int height) throws IOException {
		CropActivityTest.FOLDER.mkdirs();
		for (File file : saved) {
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(Color.BLUE);
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			}
			width *= 2;
		}
	}

	private static CreationActivity start() {
		return Robolectric.buildActivity(CreationActivity.class).setup().get();
	}

	private static int backgroundPixel(CreationActivity activity) {
		return ((BitmapDrawable) activity.findViewById(R.id.rel_creation).getBackground()).getBitmap().getPixel(0, 0);
	}

	@Test
	public void gridShowsBorderedThumbnailsOrNoImage() throws IOException {
		// Started before any file is saved, the layout shows one background colour; after images
		// exist, the test expects it to change to another.
		assertEquals(Color.rgb(0xBD, 0xBD, 0xBD), backgroundPixel(start()));

		save(90, 60);
		CreationActivity activity = start();
		GridView grid = (GridView) activity.findViewById(R.id.grid);
		// The adapter has one row per image in the folder, so exactly 2 rows are expected here.
		assertEquals(2, grid.getAdapter().getCount());
		for (int i = 0; i < 2; i++) {
			Bitmap image = BitmapFactory.decodeFile(activity.filePaths.get(i));
			ImageView item = (ImageView) grid.getAdapter().getView(i, null, grid);
			Bitmap thumb = ((BitmapDrawable) item.getDrawable()).getBitmap();
			// Thumbnails are a third of the image plus 10: 90 by 60 gives 40 by 30, and 180 by 60
			// gives 70 by 30. The sizes are read from the decoded file, so the order of filePaths
			// does not matter.
			assertEquals(image.getWidth() / 3 + 10, thumb.getWidth());
			assertEquals(image.getHeight() / 3 + 10, thumb.getHeight());
			// The 10 extra pixels form a white border, and (4, 4) lies inside it.
			assertEquals(Color.WHITE, thumb.getPixel(4, 4));
		}
		assertEquals(Color.rgb(0x37, 0x47, 0x4F), backgroundPixel(activity));

		File broken = new File(CropActivityTest.FOLDER, "test_broken_Image.jpg");
		// A single byte cannot be decoded, so its row must still produce a view, holding a
		// BitmapDrawable with a null bitmap.
		Files.write(broken.toPath(), new byte[] { 1 });
		try {
			CreationActivity withBroken = start();
			GridView brokenGrid = (GridView) withBroken.findViewById(R.id.grid);
			// filePaths holds absolute paths, so the row is found by the file's absolute path.
			int row = withBroken.filePaths.indexOf(broken.getAbsolutePath());
			ImageView item = (ImageView) brokenGrid.getAdapter().getView(row, null, brokenGrid);
			assertNull(((BitmapDrawable) item.getDrawable()).getBitmap());
		} finally {
			broken.delete();
		}
	}

	@Test
	public void tappedItemOpensViewImageWithThatFile() throws IOException {
		save(90, 60);
		CreationActivity activity = start();
		GridView grid = (GridView) activity.findViewById(R.id.grid);
		// Tapping row 1 should finish the grid and start View_Image, with that row's file name in
		// the "name" extra.
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
		assertTrue(activity.isFinishing());
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(View_Image.class.getName(), open.getComponent().getClassName());
		assertEquals(activity.fileNames.get(1), open.getStringExtra("name"));

		// The same intent is fed to View_Image, and its shown bitmap is compared with the decoded
		// file by width and by one pixel.
		View_Image view = Robolectric.buildActivity(View_Image.class, open).setup().get();
		Bitmap shown = ((BitmapDrawable) ((ImageView) view.findViewById(R.id.image)).getDrawable()).getBitmap();
		Bitmap file = BitmapFactory.decodeFile(activity.filePaths.get(1));
		assertEquals(file.getWidth(), shown.getWidth());
		assertEquals(file.getPixel(5, 5), shown.getPixel(5, 5));
	}

	@Test
	public void bannerOnlyOnlineAndBackFinishesEitherWay() {
		CreationActivity online = start();
		assertEquals(View.VISIBLE, online.findViewById(R.id.adView).getVisibility());
		online.onBackPressed();
		assertTrue(online.isFinishing());

		ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// Clearing the active network makes the shadowed connectivity report offline, whereas the
		// default Robolectric environment reports a network.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		CreationActivity offline = start();
		assertEquals(View.GONE, offline.findViewById(R.id.adView).getVisibility());
		offline.onBackPressed();
		assertTrue(offline.isFinishing());
	}
}
