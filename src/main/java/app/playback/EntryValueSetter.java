/*
 * A one-argument Kotlin function that takes a string, converts it with StringUtils.toToken, and
 * stores the result as the captured entry's token. It then refreshes the captured settings.
 */
package app.playback;

import app.settings2.StringUtils;

public final class EntryValueSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProviderSettings.ProviderConfig $entry;
    public final ProviderSettings<ProviderSettings.ProviderConfig> $settings;

    public EntryValueSetter(ProviderSettings.ProviderConfig entry, ProviderSettings<ProviderSettings.ProviderConfig> settings) {
        super(1);
        this.$entry = entry;
        this.$settings = settings;
    }

    @Override
    public Object invoke(Object o) {
        String s = (String) o;
        // The token is assigned before refresh so that the refresh already sees the new value.
        this.$entry.token = StringUtils.toToken(s);
        this.$settings.refresh();
        return kotlin.Unit.INSTANCE;
    }
}
