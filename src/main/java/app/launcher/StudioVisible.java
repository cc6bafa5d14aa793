/*
 * Visibility check for the studio tile that returns false at the first failing condition, in this
 * order: studio availability, restricted mode off, a premium license, bits 8 and 2 of
 * HexIdHolder.counter, the launcherStudio setting, a non-negative selectedProvider, and a single
 * multi-stream provider.
 */
package app.launcher;

import app.catalog.FlagCache;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.HexIdHolder;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.settings.StudioSupport;
import app.strings.StringDecoder;

public final class StudioVisible extends Lambda implements Function1 {
    public static final StudioVisible INSTANCE = new StudioVisible();

    public StudioVisible() {
        super(1);
    }

    @Override
    public final Object invoke(Object itemObj) {
        LauncherMenu.LauncherItemView item = (LauncherMenu.LauncherItemView) itemObj;

        StringDecoder.decode(-179763904231836L);

        StudioSupport.State state = StudioSupport.State.instance;
        boolean available = StudioSupport.State.available;
        if (!available) {
            return false;
        }

        // Shares the cached restricted flag in FlagCache with the other tile checks.
        Boolean cachedRestricted = FlagCache.restrictedMode;
        if (cachedRestricted == null) {
            cachedRestricted = Settings.getBoolean$default(Settings.restrictedMode, false, 1, null);
            FlagCache.restrictedMode = cachedRestricted;
        }

        if (cachedRestricted) {
            return false;
        }

        AppContext ctx = AppContext.instance;
        if (!AppContext.getLicense().isPremium()) {
            return false;
        }

        // Both bits are needed: 10 (8 + 2) passes, while 8 or 2 alone fails.
        if ((HexIdHolder.counter & 8) != 8 || (HexIdHolder.counter & 2) != 2) {
            return false;
        }

        if (!Settings.getBoolean$default(Settings.launcherStudio, false, 1, null)) {
            return false;
        }

        // A negative index, for example -1, hides the tile.
        int providerIndex = Settings.getInt$default(Settings.selectedProvider, false, 1, null);
        if (providerIndex < 0) {
            return false;
        }

        ProviderRepository repo = ProviderRepository.instance;
        if (!repo.hasSingleMultiStreamProvider()) {
            return false;
        }

        return true;
    }
}
