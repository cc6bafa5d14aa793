/*
 * Opens the wallpaper bottom sheet. It shows the current wallpaper as a status line, then offers
 * four actions: none, random, enter a URL, or pick from the gallery. Each callback is built around
 * the same state, and the sheet is shown on the state's activity.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.launcher.WallpaperPicker;
import kotlin.Unit;
import app.player2.BottomSheet;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class WallpaperPickerDialog extends Lambda implements Function1 {
    public static final WallpaperPickerDialog INSTANCE = new WallpaperPickerDialog();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // All labels are read before the sheet is built. The wallpaper string also becomes the
        // sheet's title.
        String string = AppContext.getContext().getString(R.string.select_from_gallery);
        String string2 = AppContext.getContext().getString(R.string.provider_field_url);
        String string3 = AppContext.getContext().getString(R.string.random_choice);
        String string4 = AppContext.getContext().getString(R.string.no);
        // DismissCallbackAction receives the state so that closing the sheet can reach the same
        // activity.
        BottomSheet bottomSheet = new BottomSheet(AppContext.getContext().getString(R.string.wallpaper), new DismissCallbackAction(state), false, 4);
        // Same fallback as LanguageSummary: a stored URL wins, otherwise the label for the stored
        // wallpaper index is used.
        String string5 = Settings.getString(Settings.wallpaperUrlSetting, false, 1, null);
        if (string5 == null) {
            string5 = WallpaperPicker.INSTANCE.labelFor(Settings.getInt(Settings.wallpaperIndexSetting, false, 1, null));
        }
        BottomSheet.addStatus$default(bottomSheet, string5, null, 2);
        // Items are added in this order: the no option, random, URL entry and gallery. Each
        // callback is a fresh object holding the same state.
        BottomSheet.addItem$default(bottomSheet, string4, 0, null, 0, new ResetRefreshRateDefault(state), null, false, false, 36, null, null, null, null, false, null, null, null, null, 261870);
        BottomSheet.addItem$default(bottomSheet, string3, 0, null, 0, new ResetRefreshRateFallback(state), null, false, false, 37, null, null, null, null, false, null, null, null, null, 261870);
        BottomSheet.addItem$default(bottomSheet, string2, 0, null, 0, new WallpaperUrlDialog(state), null, false, true, 2, null, null, null, null, false, null, null, null, null, 261742);
        BottomSheet.addItem$default(bottomSheet, string, 0, null, 0, new ShowWallpaperDialogAction(state), null, false, false, 38, null, null, null, null, false, null, null, null, null, 261870);
        bottomSheet.show(state.activity);
        return Unit.INSTANCE;
    }

    public WallpaperPickerDialog() {
        super(1);
    }
}
