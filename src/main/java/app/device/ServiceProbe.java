/*
 * isAvailable reads only Build.VERSION.SDK_INT, so its answer is fixed for the device and needs no
 * context or caching.
 */
package app.device;

import android.os.Build;

/**
 * Platform probe for DeviceFeatures: a China watch runs without the store's services only below
 * Android O.
 */
final class ServiceProbe {
    private ServiceProbe() {
    }

    /** True on Android O (API 26) and later. */
    static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
