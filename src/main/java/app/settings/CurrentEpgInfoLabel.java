/*
 * Supplies the current_epg_info text on each invoke by passing that resource id and a numeric key
 * to ResourceText.getString_, through one shared INSTANCE.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class CurrentEpgInfoLabel extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return ResourceText.getString_(R.string.current_epg_info, -52362289330588L);
    }

    public static final CurrentEpgInfoLabel INSTANCE = new CurrentEpgInfoLabel();

    public CurrentEpgInfoLabel() {
        super(0);
    }
}
