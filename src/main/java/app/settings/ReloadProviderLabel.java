/*
 * Label of the provider reload entry, joined by ResourceJoiner from the reload_data and
 * settings_provider string resources with a " (" separator and a closing parenthesis.
 */
package app.settings;

import wl.ztv.R;

public final class ReloadProviderLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ReloadProviderLabel INSTANCE = new ReloadProviderLabel();

    public ReloadProviderLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        StringBuilder sb = new StringBuilder();
        return ResourceJoiner.join(R.string.reload_data, sb, " (", R.string.settings_provider, ')');
    }
}
