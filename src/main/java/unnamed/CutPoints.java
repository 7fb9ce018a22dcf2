package unnamed;

import java.util.ArrayList;

/**
 * The traced outline, as android.graphics.Point in CropActivity's canvas coordinates.
 */
public class CutPoints {

	public static ArrayList points = new ArrayList();
}
