/*
 * Zero-argument callback that calls buildItems on its ProviderSettingsScreen host, so the screen's
 * items can be rebuilt from any place that takes a no-argument callback.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotifyRefreshAction extends Lambda<Unit> implements Function0<Unit> {
    private final ProviderSettingsScreen host;
    public NotifyRefreshAction(ProviderSettingsScreen host) {
        super(0);
        this.host = host;
    }
    @Override
    public final Unit invoke() {
        host.buildItems();
        return Unit.INSTANCE;
    }
}
