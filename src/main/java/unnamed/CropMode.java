/*
 * States a CropWindow can be in; in Grow it draws its resize indicators.
 */
package unnamed;

public enum CropMode {
	None, Move, Grow
}
