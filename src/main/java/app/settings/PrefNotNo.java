package app.settings;

import app.collections.LambdaBase;
import functions.Function1;
import objects.ObjectUtils;

/**
 * Visibility check: true when the stored display-mode choice is anything but "no", including
 * unset.
 */
public final class PrefNotNo extends LambdaBase implements Function1 {
    public static final PrefNotNo INSTANCE = new PrefNotNo();

    public PrefNotNo() {
        super(1);
    }

    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return !ObjectUtils.areEqual(Settings.getString$default(Settings.PREF_DISPLAY_MODE, false, 1, null), "no");
    }
}
