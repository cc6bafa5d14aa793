/*
 * Builds a settings label by passing the cfg_enable_resolution_fix string resource and the literal
 * suffix " (AmLogic)" to ResourceFormatter.formatResource and returning whatever it yields.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AmlogicFixTitle extends Lambda implements Function1 {
    public static final AmlogicFixTitle INSTANCE = new AmlogicFixTitle();

    public AmlogicFixTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return ResourceFormatter.formatResource(wl.ztv.R.string.cfg_enable_resolution_fix, " (AmLogic)");
    }
}
