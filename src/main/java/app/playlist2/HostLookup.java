/*
 * Supplies, on demand, the host string that ParallelSource appends to its page requests. When the
 * settings defaults are active and the alternate-host flag is off, it returns one fixed string. In
 * every other case it returns a second one.
 */
package app.playlist2;

import app.settings.Settings;
import app.catalog.FlagCache;
import app.strings.StringDecoder;

public final class HostLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final HostLookup INSTANCE = new HostLookup();

    public HostLookup() {
        super(0);
    }

    @Override // za.a_2
    public Object invoke() {
        long id;
        if (Settings.SettingsDefaults.isActive()) {
            // the flag is read from the settings once and cached afterwards
            Boolean cached = FlagCache.altHost;
            boolean enabled;
            if (cached == null) {
                enabled = Settings.getBoolean(Settings.ALT_HOST, false, 1, null);
                FlagCache.altHost = enabled;
            } else {
                enabled = cached;
            }
            // An enabled flag selects the same string as the branch where defaults are inactive.
            id = !enabled ? -124006638795164L : -123998048860572L;
        } else {
            id = -123998048860572L;
        }
        return StringDecoder.decode(id);
    }
}
