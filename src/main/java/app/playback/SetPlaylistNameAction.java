/*
 * A one-argument callback that takes the entered text, stores its normalized form as the config's
 * url, and then refreshes the settings. The argument must be a String or null, or the cast fails.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.settings2.StringUtils;

public final class SetPlaylistNameAction extends Lambda implements Function1 {
    public final ProviderSettings.ProviderConfig result;
    public final ProviderSettings<ProviderSettings.ProviderConfig> task;

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        String str = (String) obj;
        // Whatever StringUtils.normalize returns, null included, becomes the url before the
        // refresh runs.
        this.result.url = StringUtils.normalize(str);
        this.task.refresh();
        return Unit.INSTANCE;
    }

    public SetPlaylistNameAction(ProviderSettings.ProviderConfig providerConfig, ProviderSettings<ProviderSettings.ProviderConfig> providerSettings) {
        super(1);
        this.result = providerConfig;
        this.task = providerSettings;
    }
}
