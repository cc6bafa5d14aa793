package app.settings;

import app.collections.LambdaBase;
import functions.Function1;
import text.StringChecks;

public final class IsPrefBlank extends LambdaBase implements Function1 {
    public static final IsPrefBlank INSTANCE = new IsPrefBlank();

    public IsPrefBlank() {
        super(1);
    }

    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        String value = Settings.getString$default(Settings.PREF_FIXED_RES, false, 1, null);
        return value == null || StringChecks.isBlank(value);
    }
}
