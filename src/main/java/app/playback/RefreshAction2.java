/*
 * Defers a refresh: invoke calls refresh on the captured ProviderSettings and returns Unit, so it
 * can be passed wherever a no-argument Kotlin function is expected.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RefreshAction2 extends Lambda implements Function0 {

    public final ProviderSettings<ProviderSettings.ProviderConfig> launcher;

    public RefreshAction2(ProviderSettings<ProviderSettings.ProviderConfig> launcher) {
        super(0);
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        this.launcher.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
