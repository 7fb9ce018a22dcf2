/*
 * Places the initial crop windows for a CropImage. run detects up to three faces on a copy of the
 * bitmap scaled down to at most 256 pixels wide, then posts a FaceDetectFinisher to the CropImage
 * handler. The two make methods build a CropWindow from a detected face or from the whole image.
 * They use the imageMatrix and the inverted scale that run leaves in the fields, so run has to
 * come first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.FaceDetector;

import renrevio.cut.paste.photos.free.CropImage;

public class FaceDetectRunnable implements Runnable {
	Matrix imageMatrix;
	int faceCount;
	final CropImage image;
	/**
	 * This is the downscale factor until run inverts it; after that it maps detection coordinates
	 * back to the full bitmap.
	 */
	float scale;
	FaceDetector.Face[] faces;

	public FaceDetectRunnable(CropImage cropImage) {
		this.image = cropImage;
		this.scale = 1.0f;
		this.faces = new FaceDetector.Face[3];
	}

	final void makeFaceCropWindow(FaceDetector.Face face) {
		boolean drawAspectAndCropRect = false;
		PointF midPoint = new PointF();
		// The half-size is twice the scaled eye distance: 30 detection pixels at scale 4 give 240,
		// a 480-wide square around the eye midpoint.
		int halfSize = (int) (this.scale * face.eyesDistance()) * 2;
		face.getMidPoint(midPoint);
		midPoint.x *= this.scale;
		midPoint.y *= this.scale;
		int midX = (int) midPoint.x;
		int midY = (int) midPoint.y;
		CropWindow cropWindow = new CropWindow(CropImage.getImageView(this.image));
		int width = CropImage.getBitmap(this.image).getWidth();
		int height = CropImage.getBitmap(this.image).getHeight();
		Rect imageRect = new Rect(0, 0, width, height);
		RectF faceRect = new RectF(midX, midY, midX, midY);
		faceRect.inset(-halfSize, -halfSize);
		// Each overflow shrinks the square by the same amount on every side, so it stays centred:
		// midX 100 with half-size 240 puts left at -140, and insetting by 140 leaves 0 to 200.
		if (faceRect.left < 0.0f) {
			faceRect.inset(-faceRect.left, -faceRect.left);
		}
		if (faceRect.top < 0.0f) {
			faceRect.inset(-faceRect.top, -faceRect.top);
		}
		if (faceRect.right > imageRect.right) {
			faceRect.inset(faceRect.right - imageRect.right, faceRect.right - imageRect.right);
		}
		if (faceRect.bottom > imageRect.bottom) {
			faceRect.inset(faceRect.bottom - imageRect.bottom, faceRect.bottom - imageRect.bottom);
		}
		// The aspect is locked only when both aspect values are nonzero.
		if (CropImage.getAspectX(this.image) != 0 && CropImage.getAspectY(this.image) != 0) {
			drawAspectAndCropRect = true;
		}
		cropWindow.initialize(this.imageMatrix, imageRect, faceRect, CropImage.isCircleCrop(this.image), drawAspectAndCropRect);
		CropImage.getImageView(this.image).addCropWindow(cropWindow);
	}

	final void makeDefaultCropWindow() {
		boolean drawAspectAndCropRect = false;
		CropWindow cropWindow = new CropWindow(CropImage.getImageView(this.image));
		int width = CropImage.getBitmap(this.image).getWidth();
		int height = CropImage.getBitmap(this.image).getHeight();
		Rect imageRect = new Rect(0, 0, width, height);
		// The default window is four fifths of the shorter side, then trimmed to the aspect:
		// 1000x800 gives 640, 16:9 makes the height 360, and the top-left becomes 180,220.
		int cropWidth = (Math.min(width, height) * 4) / 5;
		int cropHeight = cropWidth;
		if (!(CropImage.getAspectX(this.image) == 0 || CropImage.getAspectY(this.image) == 0)) {
			if (CropImage.getAspectX(this.image) > CropImage.getAspectY(this.image)) {
				cropHeight = (CropImage.getAspectY(this.image) * cropWidth) / CropImage.getAspectX(this.image);
			} else {
				cropWidth = (CropImage.getAspectX(this.image) * cropWidth) / CropImage.getAspectY(this.image);
			}
		}
		int x = (width - cropWidth) / 2;
		int y = (height - cropHeight) / 2;
		RectF cropRect = new RectF(x, y, x + cropWidth, y + cropHeight);
		if (CropImage.getAspectX(this.image) != 0 && CropImage.getAspectY(this.image) != 0) {
			drawAspectAndCropRect = true;
		}
		cropWindow.initialize(this.imageMatrix, imageRect, cropRect, CropImage.isCircleCrop(this.image), drawAspectAndCropRect);
		// Unlike the face window, the default window replaces all existing windows.
		CropImage.getImageView(this.image).cropWindows.clear();
		CropImage.getImageView(this.image).addCropWindow(cropWindow);
	}

	private Bitmap createDetectionBitmap() {
		if (CropImage.getBitmap(this.image) == null) {
			return null;
		}
		// Wider images are scaled so the width becomes 256, for example 1024 gives 0.25; narrower
		// ones keep a scale of 1.
		if (CropImage.getBitmap(this.image).getWidth() > 256) {
			this.scale = 256.0f / CropImage.getBitmap(this.image).getWidth();
		}
		Matrix matrix = new Matrix();
		matrix.setScale(this.scale, this.scale);
		return Bitmap.createBitmap(CropImage.getBitmap(this.image), 0, 0, CropImage.getBitmap(this.image).getWidth(), CropImage.getBitmap(this.image)
				.getHeight(), matrix, true);
	}

	public void run() {
		this.imageMatrix = CropImage.getImageView(this.image).getImageMatrix();
		Bitmap faceBitmap = createDetectionBitmap();
		this.scale = 1.0f / this.scale;
		if (faceBitmap != null && CropImage.isFaceDetectionEnabled(this.image)) {
			this.faceCount = new FaceDetector(faceBitmap.getWidth(), faceBitmap.getHeight(), this.faces.length).findFaces(faceBitmap, this.faces);
		}
		// createBitmap can return the source bitmap itself, and that one is not recycled here.
		if (!(faceBitmap == null || faceBitmap == CropImage.getBitmap(this.image))) {
			faceBitmap.recycle();
		}
		// Posting hands the results over to the handler's thread.
		CropImage.getHandler(this.image).post(new FaceDetectFinisher(this));
	}
}
