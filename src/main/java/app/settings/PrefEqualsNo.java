/*
 * True when PREF_DISPLAY_MODE is stored as exactly "no". A null or any other value gives false,
 * which is the opposite of PrefNotNo for every value.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PrefEqualsNo extends Lambda implements Function1 {
    public static final PrefEqualsNo INSTANCE = new PrefEqualsNo();

    public PrefEqualsNo() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return Intrinsics.areEqual(Settings.getString$default(Settings.PREF_DISPLAY_MODE, false, 1, null), "no");
    }
}
