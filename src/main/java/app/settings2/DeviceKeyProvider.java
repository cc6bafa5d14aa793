/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * wraps INSTANCE in deviceKey$delegate, also read as deviceKey.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class DeviceKeyProvider extends Lambda implements Function0 {

    public static final DeviceKeyProvider INSTANCE = new DeviceKeyProvider();

    public DeviceKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-239996525590940L);
    }
}
