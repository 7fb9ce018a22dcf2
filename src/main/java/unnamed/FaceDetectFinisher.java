package unnamed;

import renrevio.cut.paste.photos.free.CropImage;

/**
 * Runs on the handler once FaceDetectRunnable is done: a crop window for each face found, else
 * the default one. The last window made becomes the active one.
 */
public class FaceDetectFinisher implements Runnable {
	final FaceDetectRunnable detector;

	public FaceDetectFinisher(FaceDetectRunnable faceDetectRunnable) {
		this.detector = faceDetectRunnable;
	}

	public void run() {
		if (this.detector.faceCount > 0) {
			for (int i = 0; i < this.detector.faceCount; i++) {
				this.detector.makeFaceCropWindow(this.detector.faces[i]);
			}
		} else {
			this.detector.makeDefaultCropWindow();
		}
		CropImageView view = CropImage.getImageView(this.detector.image);
		view.cropWindows.get(view.cropWindows.size() - 1).setActive(true);
		view.invalidate();
	}
}
