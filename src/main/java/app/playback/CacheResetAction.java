/*
 * A zero-argument Kotlin function that keeps one ProviderSettings instance and calls its refresh
 * each time it is invoked, returning Unit.
 */
package app.playback;

public final class CacheResetAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProviderSettings<ProviderSettings.ProviderConfig> $cache;

    public CacheResetAction(ProviderSettings<ProviderSettings.ProviderConfig> cache) {
        super(0);
        this.$cache = cache;
    }

    @Override
    public Object invoke() {
        this.$cache.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
