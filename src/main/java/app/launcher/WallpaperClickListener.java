/*
 * Click handler for one wallpaper cell. It stores the picked index, refreshes the main screen's
 * current item when it can, and closes the picker dialog.
 */
package app.launcher;

import android.app.Activity;
import android.view.View;

import app.settings.Settings;
import kotlin.Pair;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;

public final class WallpaperClickListener implements View.OnClickListener {
    public final int position;
    public final Activity activity;
    public final WallpaperPicker.WallpaperDialog dialog;

    public WallpaperClickListener(int position, Activity activity, WallpaperPicker.WallpaperDialog dialog) {
        this.position = position;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View ignored) {
        // Both keys are written in one setAll call: tagKey is cleared to null and WALLPAPER_KEY
        // gets the cell's position.
        Settings.defaults.setAll(kotlin.collections.MapsKt.mapOf(new Pair[]{
                new Pair<>(Settings.tagKey, null),
                new Pair<>(Settings.WALLPAPER_KEY, position)
        }));

        Activity a = activity instanceof MainActivity ? activity : null;
        if (a instanceof MainActivity) {
            MainFragment custom = ((MainActivity) a).getFragment();
            // The selected item is reshown only for a MainActivity that has a fragment; in any
            // other case the dialog just closes.
            if (custom != null) {
                custom.showItem(custom.selected);
            }
        }
        dialog.dismiss();
    }
}
