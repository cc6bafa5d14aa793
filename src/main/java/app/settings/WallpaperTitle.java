/*
 * Supplies the label for the wallpaper row, and the same resource string titles the sheet opened
 * by WallpaperPickerDialog.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class WallpaperTitle extends Lambda implements Function1 {
    public static final WallpaperTitle INSTANCE = new WallpaperTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return AppContext.getContext().getString(R.string.wallpaper);
    }

    public WallpaperTitle() {
        super(1);
    }
}
