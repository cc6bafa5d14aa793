/*
 * Visibility check for the TV guide tile: true only when the TV guide section is enabled, bit 2 of
 * HexIdHolder.counter is set and the launcherTvGuide setting is on, checked in that order.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.HexIdHolder;
import app.settings.Settings;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class TvGuideVisible extends Lambda implements Function1 {
    public static final TvGuideVisible INSTANCE = new TvGuideVisible();

    public TvGuideVisible() {
        super(1);
    }

    @Override
    public final Object invoke(Object itemObj) {
        LauncherMenu.LauncherItemView item = (LauncherMenu.LauncherItemView) itemObj;

        StringDecoder.decode(-180403854358940L);

        boolean result = MainFragment.Section.TvGuide.enabled;
        if (!result) {
            return false;
        }

        // A counter of 3 passes because 3 & 2 is 2, while 4 fails.
        if ((HexIdHolder.counter & 2) != 2) {
            return false;
        }

        if (!Settings.getBoolean$default(Settings.launcherTvGuide, false, 1, null)) {
            return false;
        }

        return true;
    }
}
