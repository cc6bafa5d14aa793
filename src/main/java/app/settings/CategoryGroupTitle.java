/*
 * Resolves the categories group title from resources at every call, ignoring the state argument,
 * so it returns the same text for every state.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

/** Title of the category options group. */
public final class CategoryGroupTitle extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final CategoryGroupTitle INSTANCE = new CategoryGroupTitle();

    private CategoryGroupTitle() {
        super(1);
    }

    @Override
    public String invoke(ServiceSetupState state) {
        return AppContext.getInstance().getString(R.string.cfg_channel_manager_categories);
    }
}
