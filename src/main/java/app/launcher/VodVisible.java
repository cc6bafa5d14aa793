/*
 * Visibility check for the VOD tile: false at the first failing condition among the VOD section's
 * enabled flag, bit 128 of HexIdHolder.counter, the launcherVod setting and restricted mode being
 * off.
 */
package app.launcher;

import app.catalog.FlagCache;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.HexIdHolder;
import app.settings.Settings;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class VodVisible extends Lambda implements Function1 {
    public static final VodVisible INSTANCE = new VodVisible();

    public VodVisible() {
        super(1);
    }

    @Override
    public final Object invoke(Object itemObj) {
        LauncherMenu.LauncherItemView item = (LauncherMenu.LauncherItemView) itemObj;

        StringDecoder.decode(-180691617167772L);

        boolean result = MainFragment.Section.VOD.enabled;
        if (!result) {
            return false;
        }

        // Tests bit 128, as LibraryUpdate does, rather than bit 2: 130 passes, 127 fails.
        if ((HexIdHolder.counter & 128) != 128) {
            return false;
        }

        if (!Settings.getBoolean$default(Settings.launcherVod, false, 1, null)) {
            return false;
        }

        // Restricted mode is read from Settings only while FlagCache.restrictedMode is still null.
        Boolean cachedRestricted = FlagCache.restrictedMode;
        if (cachedRestricted == null) {
            cachedRestricted = Settings.getBoolean$default(Settings.restrictedMode, false, 1, null);
            FlagCache.restrictedMode = cachedRestricted;
        }

        if (cachedRestricted) {
            return false;
        }

        return true;
    }
}
