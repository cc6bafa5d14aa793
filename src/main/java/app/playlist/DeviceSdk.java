/*
 * Reads Build.VERSION.SDK_INT once, when the class loads; sdkLevel and sdkInt hold that same boxed
 * value.
 */
package app.playlist;

import android.os.Build;

/**
 * The Android API level of the device, recorded once; the checks that compare with a given level
 * read it as sdkLevel or sdkInt.
 */
public final class DeviceSdk {
    public static final DeviceSdk INSTANCE = new DeviceSdk();

    public static final Integer sdkLevel = Build.VERSION.SDK_INT;

    public static final Integer sdkInt = sdkLevel;

    private DeviceSdk() {
    }
}
