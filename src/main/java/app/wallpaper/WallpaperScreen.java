/*
 * Opens the launcher's wallpaper picker from the settings; each show builds a new
 * WallpaperPicker.WallpaperDialog and shows it on the given activity.
 */
package app.wallpaper;

import android.app.Activity;

import app.launcher.WallpaperPicker;

/**
 * The wallpaper chooser under the name the settings use.
 */
public final class WallpaperScreen {
    private WallpaperScreen() {
    }

    public static final class WallpaperDialog {
        public final void show(Activity activity) {
            new WallpaperPicker.WallpaperDialog().show(activity);
        }
    }
}
