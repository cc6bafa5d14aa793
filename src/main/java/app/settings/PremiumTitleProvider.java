/*
 * Returns the localized premium_fea_pre_vid string from the current context on each call and
 * ignores its argument. PlaybackSettingsPage uses it as the title of the first child entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class PremiumTitleProvider extends Lambda implements Function1 {
    public static final PremiumTitleProvider INSTANCE = new PremiumTitleProvider();
    public PremiumTitleProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return AppContext.context().getString(R.string.premium_fea_pre_vid);
    }
}
