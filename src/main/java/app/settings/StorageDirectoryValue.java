/*
 * Returns WallpaperPicker.enabled for any state. SettingsScreen passes it in the twelfth,
 * predicate position of the wallpaper row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.launcher.WallpaperPicker;
import kotlin.jvm.functions.Function1;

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
