/*
 * Label for the Chromecast module toggle; it returns the fixed text "Chromecast" whatever state is
 * passed, with no resource lookup.
 */
package app.settings;

public final class ChromecastLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ChromecastLabel INSTANCE = new ChromecastLabel();

    public ChromecastLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return "Chromecast";
    }
}
