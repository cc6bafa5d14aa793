/*
 * Returns the localized premium_fea_pre_vid string on each call, the same resource
 * PremiumTitleProvider returns. PlaybackSettingsPage uses it as the page title.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class TitleProvider extends Lambda implements Function1 {
    public static final TitleProvider INSTANCE = new TitleProvider();
    public TitleProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return AppContext.context().getString(R.string.premium_fea_pre_vid);
    }
}
