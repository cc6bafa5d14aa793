/*
 * Label for the EPG refresh entry, built by ResourceJoiner.join from the settings_epg and
 * loading_data string resources with a ": " separator and a trailing ellipsis character.
 */
package app.settings;

import wl.ztv.R;

public final class EpgLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final EpgLabel INSTANCE = new EpgLabel();

    public EpgLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        StringBuilder sb = new StringBuilder();
        return ResourceJoiner.join(R.string.settings_epg, sb, ": ", R.string.loading_data, '\u2026');
    }
}
