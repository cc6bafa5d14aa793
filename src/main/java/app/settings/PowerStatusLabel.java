/*
 * Returns one of two decoded strings depending on whether AppUi reports a phone device, asking
 * again on every call rather than caching.
 */
package app.settings;

import app.settings2.AppUi;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PowerStatusLabel extends Lambda<String> implements Function0<String> {
    public static final PowerStatusLabel INSTANCE = new PowerStatusLabel();

    public PowerStatusLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        return AppUi.INSTANCE.isPhoneDevice() ? StringDecoder.decode(-60737475557788L) : StringDecoder.decode(-60763245361564L);
    }
}
