/*
 * Visibility check for the search tile: false at the first failing condition among the search
 * section's enabled flag, at least one active provider, restricted mode being off and a
 * non-negative selectedProvider setting.
 */
package app.launcher;

import app.catalog.FlagCache;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.strings.StringDecoder;
import studio.daldefen.ottnavigator.MainFragment;

public final class SearchVisible extends Lambda implements Function1 {
    public static final SearchVisible INSTANCE = new SearchVisible();

    public SearchVisible() {
        super(1);
    }

    @Override
    public final Object invoke(Object itemObj) {
        LauncherMenu.LauncherItemView item = (LauncherMenu.LauncherItemView) itemObj;

        StringDecoder.decode(-179175493712284L);

        boolean result = MainFragment.Section.Search.enabled;
        if (!result) {
            return false;
        }

        ProviderRepository repo = ProviderRepository.instance;
        boolean hasActive = repo.hasActiveProviders();
        if (!hasActive) {
            return false;
        }

        // Restricted mode comes from FlagCache.restrictedMode, filled from Settings by the first
        // check that finds it null.
        Boolean cachedRestricted = FlagCache.restrictedMode;
        if (cachedRestricted == null) {
            cachedRestricted = Settings.getBoolean$default(Settings.restrictedMode, false, 1, null);
            FlagCache.restrictedMode = cachedRestricted;
        }

        // A selectedProvider below zero, for example -1, hides the tile even when providers are
        // active.
        if (cachedRestricted || Settings.getInt$default(Settings.selectedProvider, false, 1, null) < 0) {
            return false;
        }

        return true;
    }
}
