/*
 * Picks one of three decoded strings with the same test as PrimaryModeLabel: the first when the
 * cached flag is set or limitSetting is negative, otherwise one chosen by whether AppUi reports a
 * phone device.
 */
package app.settings;

import app.catalog.FlagCache;
import app.settings2.AppUi;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondaryModeLabel extends Lambda<String> implements Function0<String> {
    public static final SecondaryModeLabel INSTANCE = new SecondaryModeLabel();

    public SecondaryModeLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        Boolean cached = FlagCache.flagSetting;
        boolean enabled;
        if (cached == null) {
            enabled = Settings.getBoolean(Settings.flagSetting, false, 1, null);
            // A null cache means no label has read the flag yet; storing it here also serves
            // PrimaryModeLabel, which reads the same static field.
            FlagCache.flagSetting = enabled;
        } else {
            enabled = cached;
        }
        // Example: flag false and limit 0 skips this return and goes on to the phone check.
        if (enabled || Settings.getInt(Settings.limitSetting, false, 1, null) < 0) {
            return StringDecoder.decode(-60518432225692L);
        }
        return AppUi.INSTANCE.isPhoneDevice() ? StringDecoder.decode(-60527022160284L) : StringDecoder.decode(-60535612094876L);
    }
}
