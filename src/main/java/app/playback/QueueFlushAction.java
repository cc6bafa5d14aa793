/*
 * When invoked it calls refresh on the held provider settings and returns Unit; nothing from the
 * cancelled dialog is read or stored.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A cancelled extras dialog: the provider form is drawn again from its unchanged config. */
public final class QueueFlushAction extends Lambda implements Function0 {
    public final ProviderSettings<ProviderSettings.ProviderConfig> settings;

    public QueueFlushAction(ProviderSettings<ProviderSettings.ProviderConfig> settings) {
        super(0);
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        settings.refresh();
        return Unit.INSTANCE;
    }
}
