/*
 * Hands the captured group name to LauncherMenu.toggleSelection, together with the activity and a
 * fixed list of three settings keys.
 */
package app.actions;

import android.app.Activity;

import java.util.Arrays;

import app.launcher.LauncherMenu;
import app.settings.SettingsKeys;
import app.storage.ConfigValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelGroupAction extends Lambda implements Function0 {
    public final String $groupName;
    public final Activity $activity;

    public ChannelGroupAction(String str, Activity activity) {
        super(0);
        this.$groupName = str;
        this.$activity = activity;
    }

    @Override
    public Object invoke() {
        String str = this.$groupName;
        // A new fixed-size list is built on every invoke, always in the order frameRate,
        // aspectRatio, deinterlace.
        LauncherMenu.toggleSelection(str, Arrays.asList(new ConfigValue[]{SettingsKeys.frameRate, SettingsKeys.aspectRatio, SettingsKeys.deinterlace}), this.$activity);
        return Unit.INSTANCE;
    }
}
