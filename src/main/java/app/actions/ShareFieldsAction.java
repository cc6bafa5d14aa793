/*
 * On invoke, calls LauncherMenu.toggleSelection with the captured category's key, a fixed list of
 * three SettingsKeys values and the activity.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import app.launcher.LauncherMenu;
import app.settings.SettingsKeys;
import app.storage.ConfigValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Arrays;

public final class ShareFieldsAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Category entry;

    public ShareFieldsAction(Category category, Activity activity2) {
        super(0);
        this.entry = category;
        this.activity = activity2;
    }

    @Override
    public Object invoke() {
        LauncherMenu launcherMenu = LauncherMenu.instance;
        String str = this.entry.key;
        SettingsKeys settingsKeys = SettingsKeys.instance;
        // Arrays.asList gives a fixed-size list backed by the array, holding audioBoost,
        // videoScale and colorTheme in that order.
        LauncherMenu.toggleSelection(str, Arrays.asList(new ConfigValue[]{SettingsKeys.audioBoost, SettingsKeys.videoScale, SettingsKeys.colorTheme}), this.activity);
        return Unit.INSTANCE;
    }

}
