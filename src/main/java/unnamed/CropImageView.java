package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The image on the crop screen with its crop windows drawn over it. A finger that lands inside a
 * window moves it, one that lands on an edge resizes it.
 */
public class CropImageView extends ImageView {

	public ArrayList<CropWindow> cropWindows = new ArrayList<>();
	private CropWindow motionWindow;
	private int motionEdge;
	private float lastX, lastY;

	public CropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The window may have been set up before the view was laid out, so a layout brings its matrix
	 * in step.
	 */
	public void addCropWindow(CropWindow window) {
		cropWindows.add(window);
		requestLayout();
		invalidate();
	}

	/**
	 * The image matrix changes with the view's size, so each window maps its box through the new
	 * one.
	 */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		for (CropWindow window : cropWindows) {
			window.matrix.set(getImageMatrix());
			window.updateDisplayRect();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (CropWindow window : cropWindows) {
			window.draw(canvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			for (CropWindow window : cropWindows) {
				int edge = window.hitTest(event.getX(), event.getY());
				if (edge != 1) {
					motionEdge = edge;
					motionWindow = window;
					window.setMode(edge == 32 ? CropMode.Move : CropMode.Grow);
					break;
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (motionWindow != null) {
				motionWindow.dragHandle(motionEdge, event.getX() - lastX, event.getY() - lastY);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (motionWindow != null) {
				motionWindow.setMode(CropMode.None);
				motionWindow = null;
			}
			break;
		}
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}
}
