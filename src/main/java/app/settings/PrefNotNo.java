/*
 * Negation of PrefEqualsNo: true for any PREF_DISPLAY_MODE value other than "no", including null,
 * because Intrinsics.areEqual compares null without throwing.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrefNotNo extends Lambda implements Function1 {
    public static final PrefNotNo INSTANCE = new PrefNotNo();

    public PrefNotNo() {
        super(1);
    }

    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return !Intrinsics.areEqual(Settings.getString$default(Settings.PREF_DISPLAY_MODE, false, 1, null), "no");
    }
}
