/*
 * Predicate used by the launcher mode item; it disregards the state argument and returns
 * Boolean.TRUE on every call.
 */
package app.settings;

public final class EnabledFlagProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final EnabledFlagProvider INSTANCE = new EnabledFlagProvider();

    public EnabledFlagProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return Boolean.TRUE;
    }
}
