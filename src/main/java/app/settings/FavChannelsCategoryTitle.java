/*
 * Resolves the category_fav_channels resource string through ResourceText.getString2.
 * SettingsItems uses it as the second argument of the FAV_CHANNELS_CATEGORY entry in the category
 * group.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class FavChannelsCategoryTitle extends Lambda implements Function1 {
    public static final FavChannelsCategoryTitle INSTANCE = new FavChannelsCategoryTitle();

    public FavChannelsCategoryTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The state is only cast; a wrong argument type throws ClassCastException.
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-18449227561372L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(wl.ztv.R.string.category_fav_channels, -18466407430556L);
    }
}
