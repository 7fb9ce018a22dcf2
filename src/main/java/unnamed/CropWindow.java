/*
 * Draws and edits one crop area, rectangular or circular, laid over an image view. The area lives
 * in image coordinates in sourceRect and is mirrored in view pixels in cropRect through the image
 * matrix. Each move or resize changes sourceRect first, then recomputes cropRect and invalidates
 * the view. Touch handling calls hitTest to get an edge code, then dragHandle with that code and
 * the finger delta. initialize must run before draw or hitTest, because it sets the matrix, bounds
 * and paints that they read.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.view.View;

import renrevio.cut.paste.photos.free.R;

public class CropWindow {
	/**
	 * Only Grow changes what draw paints, by adding the resize indicators.
	 */
	private CropMode mode = CropMode.None;
	/**
	 * Image bounds in image coordinates; moveBy and resizeBy keep sourceRect inside them.
	 */
	private RectF imageBounds;
	private Drawable widthIndicator;
	private Drawable heightIndicator;
	private Drawable autoCropIndicator;
	/**
	 * Width over height of the rectangle passed to initialize; it is used only while
	 * maintainAspectRatio is set.
	 */
	private float aspectRatio;
	private boolean maintainAspectRatio = false;
	private boolean circle = false;
	private final Paint focusPaint = new Paint();
	private final Paint noFocusPaint = new Paint();
	private final Paint outlinePaint = new Paint();
	public boolean active;
	View view;
	/**
	 * sourceRect mapped through matrix and rounded to whole view pixels.
	 */
	public Rect cropRect;
	public RectF sourceRect;
	/**
	 * Copy of the view's image matrix taken in initialize; cropRect follows a changed matrix only
	 * after updateDisplayRect.
	 */
	public Matrix matrix;
	boolean hidden;

	public CropWindow(View view) {
		this.view = view;
	}

	private void loadIndicators() {
		Resources r = this.view.getResources();

		widthIndicator = r.getDrawable(R.drawable.camera_crop_width);
		heightIndicator = r.getDrawable(R.drawable.camera_crop_height);
		autoCropIndicator = r.getDrawable(R.drawable.indicator_autocrop);
	}

	public boolean isActive() {
		return this.active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public void draw(Canvas canvas) {
		if (!hidden) {
			Path path = new Path();

			// Inactive windows get only a white outline, with no darkened surround and no
			// indicators.
			if (!isActive()) {
				outlinePaint.setColor(Color.WHITE);
				canvas.drawRect(cropRect, outlinePaint);
			} else {
				Rect rect = new Rect();
				this.view.getDrawingRect(rect);
				if (this.circle) {
					canvas.save();
					float width = this.cropRect.width();
					float height = this.cropRect.height();
					path.addCircle(this.cropRect.left + (width / 2.0f), this.cropRect.top + (height / 2.0f),
							width / 2.0f, Path.Direction.CW);
					outlinePaint.setColor(Color.WHITE);
					// DIFFERENCE clipping darkens the whole view except the circle.
					canvas.clipPath(path, Region.Op.DIFFERENCE);
					canvas.drawRect(rect, isActive() ? focusPaint : noFocusPaint);
					canvas.restore();
				} else {
					// Four strips cover the view outside cropRect: top and bottom span the full
					// width and left and right fill the gap between them, so no area is darkened
					// twice. Empty strips, as when cropRect touches the view edge, are skipped.
					Rect topRect = new Rect(rect.left, rect.top, rect.right, this.cropRect.top);
					if (topRect.width() > 0 && topRect.height() > 0) {
						canvas.drawRect(topRect, isActive() ? focusPaint : noFocusPaint);
					}
					Rect bottomRect = new Rect(rect.left, this.cropRect.bottom, rect.right, rect.bottom);
					if (bottomRect.width() > 0 && bottomRect.height() > 0) {
						canvas.drawRect(bottomRect, isActive() ? focusPaint : noFocusPaint);
					}
					Rect leftRect = new Rect(rect.left, topRect.bottom, this.cropRect.left, bottomRect.top);
					if (leftRect.width() > 0 && leftRect.height() > 0) {
						canvas.drawRect(leftRect, isActive() ? focusPaint : noFocusPaint);
					}
					Rect rightRect = new Rect(this.cropRect.right, topRect.bottom, rect.right, bottomRect.top);
					if (rightRect.width() > 0 && rightRect.height() > 0) {
						canvas.drawRect(rightRect, isActive() ? focusPaint : noFocusPaint);
					}
					path.addRect(new RectF(this.cropRect), Path.Direction.CW);
					outlinePaint.setColor(Color.WHITE);
				}
				canvas.drawPath(path, outlinePaint);
				if (this.mode == CropMode.Grow) {
					int left;
					int top;
					if (this.circle) {
						left = this.autoCropIndicator.getIntrinsicWidth();
						top = this.autoCropIndicator.getIntrinsicHeight();
						// Puts the single indicator at 45 degrees on the upper right of the
						// circle: a radius of 100 gives an offset of 71, so the indicator is
						// centred 71 right of and 71 above the circle centre.
						int offset = (int) Math.round(Math.cos(Math.PI / 4) * (this.cropRect.width() / 2.0d));
						left = ((this.cropRect.left + (this.cropRect.width() / 2)) + offset) - (left / 2);
						top = ((this.cropRect.top + (this.cropRect.height() / 2)) - offset) - (top / 2);
						this.autoCropIndicator.setBounds(left, top, this.autoCropIndicator.getIntrinsicWidth() + left, this.autoCropIndicator.getIntrinsicHeight() + top);
						this.autoCropIndicator.draw(canvas);
						// Circle windows draw only this one indicator and leave draw here.
						return;
					}

					left = this.cropRect.left + 1;
					int right = this.cropRect.right + 1;
					top = this.cropRect.top + 4;
					int bottom = this.cropRect.bottom + 3;

					int widthWidth = this.widthIndicator.getIntrinsicWidth() / 2;
					int widthHeight = this.widthIndicator.getIntrinsicHeight() / 2;
					int heightHeight = this.heightIndicator.getIntrinsicHeight() / 2;
					int heightWidth = this.heightIndicator.getIntrinsicWidth() / 2;
					int centerX = this.cropRect.left + ((this.cropRect.right - this.cropRect.left) / 2);
					int centerY = this.cropRect.top + ((this.cropRect.bottom - this.cropRect.top) / 2);

					// Each indicator is centred on an edge midpoint, using half of its intrinsic
					// size.
					this.widthIndicator.setBounds(left - widthWidth, centerY - widthHeight, left + widthWidth, centerY + widthHeight);
					this.widthIndicator.draw(canvas);
					this.widthIndicator.setBounds(right - widthWidth, centerY - widthHeight, right + widthWidth, centerY + widthHeight);
					this.widthIndicator.draw(canvas);
					this.heightIndicator.setBounds(centerX - heightWidth, top - heightHeight, centerX + heightWidth, top + heightHeight);
					this.heightIndicator.draw(canvas);
					this.heightIndicator.setBounds(centerX - heightWidth, bottom - heightHeight, centerX + heightWidth, bottom + heightHeight);
					this.heightIndicator.draw(canvas);
				}
			}
		}
	}

	public void setMode(CropMode newMode) {
		if (newMode != this.mode) {
			this.mode = newMode;
			this.view.invalidate();
		}
	}

	/**
	 * Returns a bit code: 1 outside, 2 left, 4 right, 8 top, 16 bottom, 32 inside. A hit means the
	 * point is within 20 view pixels of that edge.
	 */
	public int hitTest(float x, float y) {
		int edge = 0;
		Rect displayRect = computeDisplayRect();
		// The distance from the circle centre is compared with the radius; near the rim the larger
		// axis picks a single edge bit, so a circle never reports a corner.
		if (this.circle) {
			x -= displayRect.centerX();
			y -= displayRect.centerY();
			edge = (int) Math.sqrt((x * x) + (y * y));
			int cropWidth = this.cropRect.width() / 2;
			if (Math.abs(edge - cropWidth) <= 20.0f) {
				if (Math.abs(y) > Math.abs(x)) {
					edge = y < 0.0f ? 8 : 16;
				} else {
					edge = x < 0.0f ? 2 : 4;
				}
			} else if (edge < cropWidth) {
				edge = 32;
			} else {
				edge = 1;
			}
		} else {
			// An edge only counts while the point lies in the 20 pixel band along the other axis,
			// so a touch far below the rectangle does not take its left edge.
			boolean verticalCheck = y >= displayRect.top - 20.0f && y < displayRect.bottom + 20.0f;
			boolean horizCheck = x >= displayRect.left - 20.0f && x < displayRect.right + 20.0f;
			edge = 1;
			// A left hit yields 3, which keeps bit 1, so left plus top gives 11; because no edge
			// bits are added to 1 otherwise, the inside check below runs only when no edge
			// matched.
			edge = (Math.abs(displayRect.left - x) >= 20.0f || !verticalCheck) ? edge : 3;
			edge = (Math.abs(displayRect.right - x) >= 20.0f || !verticalCheck) ? edge : edge | 4;
			edge = (Math.abs(displayRect.top - y) >= 20.0f || !horizCheck) ? edge : edge | 8;
			if (Math.abs(displayRect.bottom - y) < 20.0f && horizCheck) {
				edge |= 16;
			}
			if (edge == 1 && displayRect.contains((int) x, (int) y)) {
				edge = 32;
			}
		}
		return edge;
	}

	/**
	 * Converts view pixels to image units with the sourceRect to cropRect ratio: 400 units shown
	 * across 200 pixels turn a 10 pixel drag into 20.
	 */
	public void dragHandle(int mode, float dx, float dy) {
		Rect rect = computeDisplayRect();
		if (mode == 1) {
			return;
		}

		if (mode == 32) {
			moveBy((this.sourceRect.width() / rect.width()) * dx, (this.sourceRect.height() / rect.height()) * dy);
		} else {
			// Drops the axis the handle does not control; left and top handles negate their delta,
			// so dragging outward grows the area.
			if ((mode & 24) == 0) {
				dy = 0.0f;
			}
			if ((mode & 6) == 0) {
				dx = 0.0f;
			}
			resizeBy((dx * (this.sourceRect.width() / rect.width())) * ((mode & 2) != 0 ? -1 : 1),
					(dy * (this.sourceRect.height() / rect.height())) * ((mode & 8) != 0 ? -1 : 1));
		}
	}

	void moveBy(float dx, float dy) {
		Rect invalRect = new Rect(this.cropRect);
		this.sourceRect.offset(dx, dy);
		// Pushes sourceRect back inside imageBounds, first past the left and top, then past the
		// right and bottom.
		this.sourceRect.offset(Math.max(0.0f, this.imageBounds.left - this.sourceRect.left), Math.max(0.0f, this.imageBounds.top
				- this.sourceRect.top));
		this.sourceRect.offset(Math.min(0.0f, this.imageBounds.right - this.sourceRect.right), Math.min(0.0f, this.imageBounds.bottom
				- this.sourceRect.bottom));
		this.cropRect = computeDisplayRect();
		invalRect.union(this.cropRect);
		// The repaint covers the old and new area plus a 10 pixel margin, so the stroked outline
		// at both positions is redrawn.
		invalRect.inset(-10, -10);
		this.view.invalidate(invalRect);
	}

	void resizeBy(float dx, float dy) {
		// With the aspect locked, dy is derived from dx, or dx from dy when only dy is nonzero.
		if (this.maintainAspectRatio) {
			if (dx != 0.0f) {
				dy = dx / this.aspectRatio;
			} else if (dy != 0.0f) {
				dx = dy * this.aspectRatio;
			}
		}
		RectF r = new RectF(this.sourceRect);
		// Insetting by -dx grows both sides, so width gains 2*dx; growth is capped by the image:
		// width 1000, area 900 and dx 80 would reach 1060, so dx becomes 50.
		if (dx > 0.0f && (r.width() + (2.0f * dx)) > this.imageBounds.width()) {
			dx = (this.imageBounds.width() - r.width()) / 2.0f;
			if (this.maintainAspectRatio) {
				dy = dx / this.aspectRatio;
			}
		}
		if (dy > 0.0f && (r.height() + (2.0f * dy)) > this.imageBounds.height()) {
			dy = (this.imageBounds.height() - r.height()) / 2.0f;
			if (this.maintainAspectRatio) {
				dx = this.aspectRatio * dy;
			}
		}
		r.inset(-dx, -dy);
		// Keeps a minimum width of 25 units, and a minimum height of 25 divided by the aspect
		// ratio when locked, growing about the centre.
		if (r.width() < 25.0f) {
			r.inset(-(25.0f - r.width()) / 2.0f, 0.0f);
		}
		float minHeight = this.maintainAspectRatio ? 25.0f / this.aspectRatio : 25.0f;
		if (r.height() < minHeight) {
			r.inset(0.0f, -(minHeight - r.height()) / 2.0f);
		}
		// Moves the area back inside imageBounds on each axis without changing its size.
		if (r.left < this.imageBounds.left) {
			r.offset(this.imageBounds.left - r.left, 0.0f);
		} else if (r.right > this.imageBounds.right) {
			r.offset(-(r.right - this.imageBounds.right), 0.0f);
		}
		if (r.top < this.imageBounds.top) {
			r.offset(0.0f, this.imageBounds.top - r.top);
		} else if (r.bottom > this.imageBounds.bottom) {
			r.offset(0.0f, -(r.bottom - this.imageBounds.bottom));
		}
		this.sourceRect.set(r);
		this.cropRect = computeDisplayRect();
		this.view.invalidate();
	}

	/**
	 * Crop area in image coordinates, each edge cast to int.
	 */
	public Rect getIntRect() {
		return new Rect((int) this.sourceRect.left, (int) this.sourceRect.top, (int) this.sourceRect.right,
				(int) this.sourceRect.bottom);
	}

	private Rect computeDisplayRect() {
		RectF displayRect = new RectF(this.sourceRect.left, this.sourceRect.top, this.sourceRect.right, this.sourceRect.bottom);
		this.matrix.mapRect(displayRect);
		return new Rect(Math.round(displayRect.left), Math.round(displayRect.top), Math.round(displayRect.right),
				Math.round(displayRect.bottom));
	}

	public void updateDisplayRect() {
		this.cropRect = computeDisplayRect();
	}

	/**
	 * setRect itself becomes sourceRect, so later moves and resizes change the caller's RectF; the
	 * matrix is copied. A circle also locks the aspect ratio.
	 */
	public void initialize(Matrix matrix, Rect imageRect, RectF setRect, boolean makeCircle, boolean makeSquare) {
        boolean squareInit= makeSquare || makeCircle;

		this.matrix = new Matrix(matrix);
		this.sourceRect = setRect;
		this.imageBounds = new RectF(imageRect);
        this.maintainAspectRatio = squareInit;
        this.circle = makeCircle;
        this.aspectRatio = this.sourceRect.width() / this.sourceRect.height();
        this.cropRect = computeDisplayRect();

        this.focusPaint.setARGB(125, 50, 50, 50);
        this.noFocusPaint.setARGB(125, 50, 50, 50);
        this.outlinePaint.setStrokeWidth(5.0f);
        this.outlinePaint.setStyle(Paint.Style.STROKE);
        this.outlinePaint.setAntiAlias(true);
        this.mode = CropMode.None;
        loadIndicators();
    }
}
