/*
 * A Drawable wrapper that forwards jumpToCurrentState to the drawable held by DrawableWrapperBase.
 */
package unnamed;

import android.graphics.drawable.Drawable;

class DrawableWrapper
        extends DrawableWrapperBase {

    DrawableWrapper(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void jumpToCurrentState() {
        wrappedDrawable.jumpToCurrentState();
    }
}
