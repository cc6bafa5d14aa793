/*
 * Returns one of two decoded strings, chosen on each call by whether AppUi reports a phone device;
 * the answer is not cached, so it is checked again every time.
 */
package app.settings;

import app.settings2.AppUi;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeviceStatusLabel extends Lambda<String> implements Function0<String> {
    public static final DeviceStatusLabel INSTANCE = new DeviceStatusLabel();

    public DeviceStatusLabel() {
        super(0);
    }

    @Override
    public String invoke() {
        return AppUi.INSTANCE.isPhoneDevice() ? StringDecoder.decode(-60690230917532L) : StringDecoder.decode(-60716000721308L);
    }
}
