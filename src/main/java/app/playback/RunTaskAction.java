package app.playback;

import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function0;

/**
 * Refreshes the provider settings screen when invoked.
 */
public final class RunTaskAction extends LambdaBase implements Function0 {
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
