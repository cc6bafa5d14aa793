/*
 * A no-argument check that yields true only when DeviceSdk.sdkInt is exactly 24; a null or any
 * other level gives false.
 */
package app.provider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.playlist.DeviceSdk;

public final class IsNougatCheck extends Lambda<Object> implements Function0<Object> {
    public static final IsNougatCheck INSTANCE = new IsNougatCheck();

    public IsNougatCheck() {
        super(0);
    }

    @Override
    public Object invoke() {
        Integer sdkInt = DeviceSdk.sdkInt;
        return sdkInt != null && sdkInt.intValue() == 24;
    }
}
