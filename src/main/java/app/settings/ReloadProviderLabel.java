package app.settings;

import wl.ztv.R;

/**
 * Label built as the reload string followed by the provider string in parentheses.
 */
public final class ReloadProviderLabel extends ab.i_2 implements za.l_2 {

    public static final ReloadProviderLabel INSTANCE = new ReloadProviderLabel();

    public ReloadProviderLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        StringBuilder sb = new StringBuilder();
        return ResourceJoiner.join(R.string.reload_data, sb, " (", R.string.settings_provider, ')');
    }
}
