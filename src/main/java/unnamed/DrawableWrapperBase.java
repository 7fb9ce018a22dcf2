package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * A Drawable that hands drawing, alpha, colour filter and opacity on to the drawable it wraps.
 */
class DrawableWrapperBase extends Drawable {

	final Drawable wrappedDrawable;

	DrawableWrapperBase(Drawable drawable) {
		wrappedDrawable = drawable;
	}

	@Override
	public void draw(Canvas canvas) {
		wrappedDrawable.draw(canvas);
	}

	@Override
	public void setAlpha(int alpha) {
		wrappedDrawable.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		wrappedDrawable.setColorFilter(colorFilter);
	}

	@Override
	public int getOpacity() {
		return wrappedDrawable.getOpacity();
	}
}
