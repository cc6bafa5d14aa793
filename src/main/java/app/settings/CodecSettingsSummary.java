/*
 * Builds a summary by handing the settings_codec string resource and a trailing ellipsis character
 * to ResourceFormatter.formatResource; the bare string is what CodecSettingsTitle returns.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class CodecSettingsSummary extends Lambda implements Function1 {
    public static final CodecSettingsSummary INSTANCE = new CodecSettingsSummary();

    public CodecSettingsSummary() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return ResourceFormatter.formatResource(wl.ztv.R.string.settings_codec, "…");
    }
}
