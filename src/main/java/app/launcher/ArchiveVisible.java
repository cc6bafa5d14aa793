/*
 * Visibility check for the archive tile, asked on each updateVisibility pass: it returns false at
 * the first failing condition, in this order: the archive section's enabled flag, bit 2 of
 * HexIdHolder.counter, the launcherArchive setting, restricted mode being off, and at least one
 * active provider being ready.
 */
package app.launcher;

import app.catalog.FlagCache;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.HexIdHolder;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class ArchiveVisible extends Lambda implements Function1 {
    public static final ArchiveVisible INSTANCE = new ArchiveVisible();

    public ArchiveVisible() {
        super(1);
    }

    @Override
    public final Object invoke(Object itemObj) {
        LauncherMenu.LauncherItemView item = (LauncherMenu.LauncherItemView) itemObj;

        StringDecoder.decode(-180021602269596L);

        boolean result = MainFragment.Section.Archive.enabled;
        if (!result) {
            return false;
        }

        // Tests a single bit: a counter of 6 passes because 6 & 2 is 2, while 5 fails.
        if ((HexIdHolder.counter & 2) != 2) {
            return false;
        }

        if (!Settings.getBoolean$default(Settings.launcherArchive, false, 1, null)) {
            return false;
        }

        // Restricted mode is read from Settings only while FlagCache.restrictedMode is null, then
        // cached there; the search, studio and VOD checks share the same field.
        Boolean cachedRestricted = FlagCache.restrictedMode;
        if (cachedRestricted == null) {
            cachedRestricted = Settings.getBoolean$default(Settings.restrictedMode, false, 1, null);
            FlagCache.restrictedMode = cachedRestricted;
        }

        if (cachedRestricted) {
            return false;
        }

        ProviderRepository repo = ProviderRepository.instance;
        boolean ready = repo.anyActiveReady();
        if (!ready) {
            return false;
        }

        return true;
    }
}
