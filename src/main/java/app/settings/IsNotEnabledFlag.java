package app.settings;

import app.collections.Lambda;
import app.settings2.AppUi;
import za.Function1;

/**
 * The text shadow entry is enabled only while the lazy night mode flag is false.
 */
public final class IsNotEnabledFlag extends Lambda implements Function1 {
    public static final IsNotEnabledFlag INSTANCE = new IsNotEnabledFlag();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        AppUi appUi = AppUi.INSTANCE;
        return !((Boolean) ((oa.f_2) AppUi.nightModeFlag).getValue()).booleanValue();
    }

    public IsNotEnabledFlag() {
        super(1);
    }
}
