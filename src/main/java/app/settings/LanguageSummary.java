/*
 * Supplies the subtitle for the wallpaper row. It shows the stored wallpaper URL when there is
 * one, and otherwise the label WallpaperPicker gives for the stored wallpaper index.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.launcher.WallpaperPicker;
import kotlin.jvm.functions.Function1;

public final class LanguageSummary extends Lambda implements Function1 {
    public static final LanguageSummary INSTANCE = new LanguageSummary();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        String string = Settings.getString(Settings.wallpaperUrlSetting, false, 1, null);
        // Only null triggers the fallback; an empty URL string is returned as it is.
        // WallpaperPickerDialog uses the same rule for its status line.
        return string == null ? WallpaperPicker.INSTANCE.labelFor(Settings.getInt(Settings.wallpaperIndexSetting, false, 1, null)) : string;
    }

    public LanguageSummary() {
        super(1);
    }
}
