/*
 * Returns the state's expired field unchanged, so the option is enabled exactly when that field is
 * true. The private constructor keeps INSTANCE the only instance.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shown to experts only. */
public final class CategoryFirstOptionEnabledCheck extends Lambda<Boolean> implements Function1<ServiceSetupState, Boolean> {
    public static final CategoryFirstOptionEnabledCheck INSTANCE = new CategoryFirstOptionEnabledCheck();

    private CategoryFirstOptionEnabledCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(ServiceSetupState state) {
        return state.expired;
    }
}
