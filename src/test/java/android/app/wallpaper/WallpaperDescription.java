/*
 * Test-only fill-in: Robolectric 4.18.1's ShadowWallpaperManager names this SDK 36 class in a
 * method's signature, and the SDK 35 jar lacks it, so WallpaperManager could not load under the
 * tests without it. Nothing calls it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
