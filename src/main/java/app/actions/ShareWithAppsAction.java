/*
 * Callback that calls LauncherMenu.toggleSelection with the captured category's id, a fixed list
 * of three config values and the activity.
 */
package app.actions;

import android.app.Activity;

import java.util.Arrays;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import app.launcher.LauncherMenu;
import app.settings.SettingsKeys;
import app.storage.ConfigValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareWithAppsAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final Category $item;

    public ShareWithAppsAction(Category category, Activity activity) {
        super(0);
        this.$item = category;
        this.$activity = activity;
    }

    @Override // za.Function0
    public Object invoke() {
        LauncherMenu launcherMenu = LauncherMenu.DEFAULT;
        String str = this.$item.id;
        // The array always holds the same three SettingsKeys values in this order: audioBoost,
        // videoScale, colorTheme.
        ConfigValue[] configValues = new ConfigValue[3];
        SettingsKeys settingsKeys = SettingsKeys.INSTANCE;
        configValues[0] = SettingsKeys.audioBoost;
        configValues[1] = SettingsKeys.videoScale;
        configValues[2] = SettingsKeys.colorTheme;
        // Arrays.asList returns a fixed-size list backed by the array, so toggleSelection cannot
        // add entries to it or remove entries from it.
        LauncherMenu.toggleSelection(str, Arrays.asList(configValues), this.$activity);
        return Unit.INSTANCE;
    }
}
