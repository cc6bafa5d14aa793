/*
 * Fetches the unsorted-category string through AppContext each time it is invoked, with no
 * caching, so the text tracks the current resources. The state argument plays no part.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

/** Title of the option to show the unsorted category. */
public final class CategorySecondOptionTitle extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final CategorySecondOptionTitle INSTANCE = new CategorySecondOptionTitle();

    private CategorySecondOptionTitle() {
        super(1);
    }

    @Override
    public String invoke(ServiceSetupState state) {
        return AppContext.getInstance().getString(R.string.category_by_unsorted);
    }
}
