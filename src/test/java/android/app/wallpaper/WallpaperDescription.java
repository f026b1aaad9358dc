package android.app.wallpaper;

/**
 * Host shim, not app code: Robolectric 4.18.1's WallpaperManager shadow names this Android 16
 * class in its methods, which SDK 35 lacks, so WallpaperManager fails to load under it. Nothing
 * uses it.
 */
public final class WallpaperDescription {
}
