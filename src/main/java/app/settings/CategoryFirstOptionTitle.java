/*
 * Looks the all-channels string up through the application context on each call instead of caching
 * it, so a configuration change shows up on the next call. The state is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

/** Title of the option to show the all-channels category. */
public final class CategoryFirstOptionTitle extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final CategoryFirstOptionTitle INSTANCE = new CategoryFirstOptionTitle();

    private CategoryFirstOptionTitle() {
        super(1);
    }

    @Override
    public String invoke(ServiceSetupState state) {
        return AppContext.getInstance().getString(R.string.category_all_channels);
    }
}
