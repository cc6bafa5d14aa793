/*
 * Predicate returning true for any setup state; SearchItem installs ALWAYS_TRUE as its default
 * enabled check.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

public final class AlwaysVisible implements Function1<ServiceSetupState, Boolean> {

    public static final AlwaysVisible ALWAYS_TRUE = new AlwaysVisible();

    @Override
    public Boolean invoke(ServiceSetupState serviceSetupState) {
        return true;
    }
}
