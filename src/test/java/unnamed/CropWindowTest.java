/*
 * Checks CropWindow.hitTest for a corner, the inside and a point outside a 200 by 200 box in a
 * 1000 by 600 image, using an identity matrix so that view and image coordinates agree.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CropWindowTest {

	@Test
	public void hitTestFlagsCornerInsideAndOutside() {
		CropWindow window = new CropWindow(new View(RuntimeEnvironment.getApplication()));
		window.initialize(new Matrix(), new Rect(0, 0, 1000, 600), new RectF(100, 100, 300, 300), false, false);
		assertEquals(11, window.hitTest(100, 100));
		assertEquals(32, window.hitTest(200, 200));
		assertEquals(1, window.hitTest(500, 500));
	}
}
