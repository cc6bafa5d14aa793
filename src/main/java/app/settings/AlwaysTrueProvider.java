/*
 * Menu predicate that ignores the setup state it is given and returns Boolean.TRUE on every call;
 * MenuConfig attaches it to the Chromecast module toggle.
 */
package app.settings;

public final class AlwaysTrueProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final AlwaysTrueProvider INSTANCE = new AlwaysTrueProvider();

    public AlwaysTrueProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return Boolean.TRUE;
    }
}
