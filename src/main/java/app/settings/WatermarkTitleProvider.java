/*
 * Looks up premium_fea_pre_vid_wp in the current context on every call and ignores its argument.
 * It serves as the title of the preview watermark entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class WatermarkTitleProvider extends Lambda implements Function1 {
    public static final WatermarkTitleProvider INSTANCE = new WatermarkTitleProvider();
    public WatermarkTitleProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return AppContext.context().getString(R.string.premium_fea_pre_vid_wp);
    }
}
