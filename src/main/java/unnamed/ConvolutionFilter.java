/*
 * Applies a 3×3 convolution with a divisor and offset to a bitmap. A caller builds a filter, fills
 * it through setKernel, adjusts divisor and offset, then passes it to the static applyFilter.
 * applyFilter returns a new bitmap and only reads the original.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ConvolutionFilter {

    public double kernel[][];
    public double divisor;
    public double offset;

    /**
     * Divisor and offset start at 1.0. filterSize must be at least 3, since setKernel and
     * applyFilter index a 3×3 block.
     */
    public ConvolutionFilter(int filterSize) {
        divisor = 1.0D;
        offset = 1.0D;
        kernel = new double[filterSize][filterSize];
    }

    public void setKernel(double matrix[][]) {
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                kernel[i][j] = matrix[i][j];
            }
        }
    }

    public static Bitmap applyFilter(Bitmap original, ConvolutionFilter mask) {
        int w = original.getWidth();
        int h = original.getHeight();
        Bitmap result = Bitmap.createBitmap(w, h, original.getConfig());
        int pixel[][] = new int[3][3];
        // x runs over rows and y over columns. The one-pixel border is never written, and a bitmap
        // under 3 pixels on a side gets no pixel at all.
        for (int x = 0; x < h - 2; x++) {
            for (int y = 0; y < w - 2; y++) {
                for (int i1 = 0; i1 < 3; i1++) {
                    for (int j1 = 0; j1 < 3; j1++) {
                        pixel[i1][j1] = original.getPixel(y + i1, x + j1);
                    }
                }

                int A = Color.alpha(pixel[1][1]);
                int R = 0;
                int G = 0;
                int B = 0;
                for (int xi = 0; xi < 3; xi++) {
                    for (int yi = 0; yi < 3; yi++) {
                        // As in pixel, the first kernel index is the column offset. Each += drops
                        // the fraction of the running sum: 0 plus 101 × 0.5 stores 50.
                        R += Color.red(pixel[yi][xi]) * mask.kernel[yi][xi];
                        G += Color.green(pixel[yi][xi]) * mask.kernel[yi][xi];
                        B += Color.blue(pixel[yi][xi]) * mask.kernel[yi][xi];
                    }

                }

                // With divisor 1 and offset 1, a weighted sum of 254 becomes 255; anything outside
                // 0–255 is clamped.
                R = (int) (R / mask.divisor + mask.offset);
                if (R < 0) {
                    R = 0;
                } else if (R > 255) {
                    R = 255;
                }
                G = (int) (G / mask.divisor + mask.offset);
                if (G < 0) {
                    G = 0;
                } else if (G > 255) {
                    G = 255;
                }
                B = (int) (B / mask.divisor + mask.offset);
                if (B < 0) {
                    B = 0;
                } else if (B > 255) {
                    B = 255;
                }
                result.setPixel(y + 1, x + 1, Color.argb(A, R, G, B));
            }

        }

        return result;
    }
}
