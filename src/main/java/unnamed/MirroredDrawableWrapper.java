/*
 * Drawable wrapper that also forwards the auto-mirroring setter and getter to the wrapped
 * drawable, so its layout-direction flipping still applies.
 */
package unnamed;

import android.graphics.drawable.Drawable;

class MirroredDrawableWrapper extends DrawableWrapper {
	MirroredDrawableWrapper(Drawable drawable) {
		super(drawable);
	}

	@Override
	public void setAutoMirrored(boolean mirrored) {
		this.wrappedDrawable.setAutoMirrored(mirrored);
	}

	@Override
	public boolean isAutoMirrored() {
		return this.wrappedDrawable.isAutoMirrored();
	}
}
