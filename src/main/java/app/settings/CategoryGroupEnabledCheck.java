/*
 * Enabled exactly when the state's expiresSoon field is false. Nothing else is read, and the
 * singleton keeps no state.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The category options are hidden from beginners. */
public final class CategoryGroupEnabledCheck extends Lambda<Boolean> implements Function1<ServiceSetupState, Boolean> {
    public static final CategoryGroupEnabledCheck INSTANCE = new CategoryGroupEnabledCheck();

    private CategoryGroupEnabledCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(ServiceSetupState state) {
        return !state.expiresSoon;
    }
}
