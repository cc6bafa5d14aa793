/*
 * Returns the by-categories string, read from resources on every invocation rather than stored.
 * The state passed in is not consulted, and the private constructor keeps a single INSTANCE.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

/** Title of the option to group channels by category. */
public final class CategoryThirdOptionTitle extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final CategoryThirdOptionTitle INSTANCE = new CategoryThirdOptionTitle();

    private CategoryThirdOptionTitle() {
        super(1);
    }

    @Override
    public String invoke(ServiceSetupState state) {
        return AppContext.getInstance().getString(R.string.category_by_categories);
    }
}
