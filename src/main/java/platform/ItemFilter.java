/*
 * A static final int copied from Build.VERSION.SDK_INT when the class is initialised, so every
 * read returns that same value.
 */
package platform;

import android.os.Build;

/** The device's Android API level, read once (StringUtils' trace sections compare with it). */
public final class ItemFilter {
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    private ItemFilter() {
    }
}
