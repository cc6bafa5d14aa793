/*
 * Picks one of three decoded strings. The first is returned when the cached flag is set or
 * limitSetting is negative; otherwise the choice is by whether AppUi reports a phone device.
 */
package app.settings;

import app.catalog.FlagCache;
import app.settings2.AppUi;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryModeLabel extends Lambda<String> implements Function0<String> {
    public static final PrimaryModeLabel INSTANCE = new PrimaryModeLabel();

    public PrimaryModeLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        // The flag is read once and then cached
        Boolean cached = FlagCache.flagSetting;
        boolean enabled;
        if (cached == null) {
            enabled = Settings.getBoolean(Settings.flagSetting, false, 1, null);
            // FlagCache.flagSetting is a static field also read by SecondaryModeLabel, so
            // whichever label runs first fills it for both.
            FlagCache.flagSetting = enabled;
        } else {
            enabled = cached;
        }
        // Example: flag false with limit -1 still returns the first string; flag false with limit
        // 0 falls through to the device check.
        if (enabled || Settings.getInt(Settings.limitSetting, false, 1, null) < 0) {
            return StringDecoder.decode(-60411058043292L);
        }
        return AppUi.INSTANCE.isPhoneDevice() ? StringDecoder.decode(-60436827847068L) : StringDecoder.decode(-60466892618140L);
    }
}
