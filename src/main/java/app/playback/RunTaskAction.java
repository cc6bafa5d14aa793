/*
 * A zero-argument action that asks the held ProviderSettings to refresh and returns Unit. It keeps
 * that settings object for its whole lifetime and does nothing else.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunTaskAction extends Lambda implements Function0 {
    public final ProviderSettings<ProviderSettings.ProviderConfig> task;

    @Override // app.functions.Function0
    public Object invoke() {
        this.task.refresh();
        return Unit.INSTANCE;
    }

    public RunTaskAction(ProviderSettings<ProviderSettings.ProviderConfig> providerSettings) {
        super(0);
        this.task = providerSettings;
    }
}
