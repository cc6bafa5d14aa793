package app.settings;

import app.collections.LambdaBase;
import functions.Function1;
import objects.ObjectUtils;

/**
 * Visibility check: true only when the stored display-mode choice is exactly "no".
 */
public final class PrefEqualsNo extends LambdaBase implements Function1 {
    public static final PrefEqualsNo INSTANCE = new PrefEqualsNo();

    public PrefEqualsNo() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return ObjectUtils.areEqual(Settings.getString$default(Settings.PREF_DISPLAY_MODE, false, 1, null), "no");
    }
}
