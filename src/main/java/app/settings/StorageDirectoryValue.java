package app.settings;

import app.collections.Lambda;
import app.launcher.WallpaperPicker;
import za.Function1;

/**
 * Used as the wallpaper entry's enabled check; it returns WallpaperPicker.enabled as is.
 */
public final class StorageDirectoryValue extends Lambda implements Function1 {
    public static final StorageDirectoryValue INSTANCE = new StorageDirectoryValue();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return WallpaperPicker.enabled;
    }

    public StorageDirectoryValue() {
        super(1);
    }
}
