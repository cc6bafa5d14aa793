/*
 * Text provider for the PREF_AFR child item. It returns the fixed string "TvQuickActions" for
 * every state instead of looking up a resource.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TvQuickActionsKey extends Lambda implements Function1 {
    public static final TvQuickActionsKey INSTANCE = new TvQuickActionsKey();

    public TvQuickActionsKey() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        ServiceSetupState state = (ServiceSetupState) object;
        return "TvQuickActions";
    }
}
