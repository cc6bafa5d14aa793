/*
 * Returns the cfg_vod_merge text via AppContext.resources() for any argument; it titles
 * MainSettingsGroup's last child, which is bound to Settings.vodMergeSetting.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class VodMergeTitle extends Lambda implements Function1 {
    public static final VodMergeTitle INSTANCE = new VodMergeTitle();

    public VodMergeTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return AppContext.resources().getString(R.string.cfg_vod_merge);
    }
}
