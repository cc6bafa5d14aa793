/*
 * Predicate for menu items that need API level 26 (Android 8.0) or newer; it ignores the setup
 * state and checks only Build.VERSION.SDK_INT.
 */
package app.settings;

import android.os.Build;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class SdkAtLeastOreo extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.SdkAtLeastOreo INSTANCE = new app.settings.SdkAtLeastOreo();

    public SdkAtLeastOreo() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-29663387171228L);
        // For example, SDK 25 gives false and 26 gives true; the boolean is boxed on return.
        return Build.VERSION.SDK_INT >= 26;
    }
}
