/*
 * Predicate for the text-width row. It is true on API level 28 (Android 9 Pie) and later, whatever
 * state is passed.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import android.os.Build;
import kotlin.jvm.functions.Function1;

public final class IsPieOrNewer extends Lambda implements Function1 {
    public static final IsPieOrNewer INSTANCE = new IsPieOrNewer();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return Build.VERSION.SDK_INT >= 28;
    }

    public IsPieOrNewer() {
        super(1);
    }
}
