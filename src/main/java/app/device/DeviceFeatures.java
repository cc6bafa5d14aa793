/*
 * Answers two device questions, whether the device is a watch and whether it counts as
 * wear-compatible, using PackageManager feature flags. The flags are cached in static Boolean
 * fields, so after the first lookup the stored value is reused.
 */
package app.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

public final class DeviceFeatures {
    public static Boolean watch;
    public static Boolean cnGoogle;
    public static Boolean extraFeature;
    public static Boolean otherFeature;

    @TargetApi(20)
    public static boolean isWatch(@NonNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Null means not yet looked up; the first answer is kept for all later calls.
        if (watch == null) watch = packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH);
        return watch;
    }

    // From N on, only watches with the cn.google feature qualify, and only while the probe reports false.
    @TargetApi(26)
    public static boolean isWearCompatible(@NonNull Context context) {
        if (isWatch(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (cnGoogle == null) {
                    cnGoogle = context.getPackageManager().hasSystemFeature("cn.google");
                }
                boolean isCN = cnGoogle;
                if (!isCN || ServiceProbe.isAvailable()) {
                    return false;
                }

            }
            // Below N, any watch qualifies without the cn.google or probe checks.
            return true;
        } else {
            return false;
        }
    }
}
