/*
 * Visibility check for the live tile: true only when the live section is enabled and the
 * launcherLive setting is on; the section flag is checked first, so the setting is not read while
 * the section is off.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings.Settings;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class LiveVisible extends Lambda implements Function1 {
    public static final LiveVisible INSTANCE = new LiveVisible();

    public LiveVisible() {
        super(1);
    }

    @Override
    public final Object invoke(Object itemObj) {
        LauncherMenu.LauncherItemView item = (LauncherMenu.LauncherItemView) itemObj;

        StringDecoder.decode(-178320795220380L);

        boolean result = MainFragment.Section.Live.enabled;

        return result && Settings.getBoolean$default(Settings.launcherLive, false, 1, null);
    }
}
