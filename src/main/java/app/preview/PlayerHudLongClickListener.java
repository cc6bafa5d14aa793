/*
 * Long-press handler that lets premium users choose which action the HUD button performs. Without
 * premium it shows a snackbar and still reports the press as handled. With premium it lists
 * options from SettingsScreen2 in a bottom sheet. Choosing an option runs a SettingsToggleAction
 * that stores that key in the HUD setting, which PlayerHudClickListener reads on its next click.
 */
package app.preview;

import android.view.View;

import app.playback.AppContext;
import app.player2.BottomSheet;
import app.settings.Settings;
import app.settings.SettingsScreen2;
import app.settings2.AppUi;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

import wl.ztv.R;

public final class PlayerHudLongClickListener implements View.OnLongClickListener {
    public final PlayerHud hud;

    @Override public final boolean onLongClick(View view) {
        PlayerHud hud = this.hud;
        boolean handled = true;
        if (!AppContext.current().isPremium()) {
            AppUi.INSTANCE.showSnackbar(hud, AppContext.current().getString(R.string.feature_requires_premium), null);
        } else {
            // Menu of choices for the HUD button, the current one checked
            BottomSheet bottomSheet = new BottomSheet(AppContext.current().getString(R.string.menu_settings), null, false, 6);
            // The cast to LinkedHashMap means the items appear in the map's insertion order. Each
            // key is the value that gets stored, and each map value is the label shown.
            for (Map.Entry<String, String> entry : ((LinkedHashMap<String, String>) SettingsScreen2.instance.buildLocaleMap()).entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Only the entry whose key equals the currently stored HUD setting is shown as
                // selected.
                boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(key, Settings.getString$default(Settings.HUD_SETTINGS, false, 1, null));
                BottomSheet.addItem$default(bottomSheet, value, 0, null, 0, new SettingsToggleAction(key), null, false, false, null, null, null, null, selected, false, null, null, null, null, 258030);
            }
            PlayerActivity playerActivity = hud.playerActivity;
            Objects.requireNonNull(playerActivity);
            // With premium, the listener returns whatever show reports.
            handled = bottomSheet.show(playerActivity);
        }
        return handled;
    }

    public PlayerHudLongClickListener(PlayerHud playerHud) {
        this.hud = playerHud;
    }
}
