/*
 * Answers with the current CHILD_MODE_ENABLED value, read anew per call, exactly as
 * AccessSecondActionEnabledCheck does. The state argument is never read.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The categories allowed in child mode can be chosen while child mode is on. */
public final class ChildCategoriesEnabledCheck extends Lambda<Boolean> implements Function1<ServiceSetupState, Boolean> {
    public static final ChildCategoriesEnabledCheck INSTANCE = new ChildCategoriesEnabledCheck();

    private ChildCategoriesEnabledCheck() {
        super(1);
    }

    @Override
    public Boolean invoke(ServiceSetupState state) {
        return Settings.CHILD_MODE_ENABLED.getBoolean();
    }
}
