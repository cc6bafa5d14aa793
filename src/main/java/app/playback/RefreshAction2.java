package app.playback;

import app.collections.Lambda;

import za.Function0;

/**
 * No-argument action that asks the provider settings launcher to refresh.
 */
public final class RefreshAction2 extends Lambda implements Function0 {

    public final ProviderSettings<ProviderSettings.ProviderConfig> launcher;

    public RefreshAction2(ProviderSettings<ProviderSettings.ProviderConfig> launcher) {
        super(0);
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        this.launcher.refresh();
        return oa.Unit.INSTANCE;
    }
}
