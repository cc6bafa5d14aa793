/*
 * Resolves the cfg_child_categories resource string through ResourceText.getString2. It is the
 * second argument of the CHILD_CATEGORIES entry, the last of the four access entries.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.playback.ResourceText;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class ChildCategoriesText extends Lambda implements Function1 {
    public static final ChildCategoriesText INSTANCE = new ChildCategoriesText();

    public ChildCategoriesText() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The state is only cast; a wrong argument type throws ClassCastException.
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-24071339751836L);
        AppContext appContext = AppContext.INSTANCE;
        return ResourceText.getString2(wl.ztv.R.string.cfg_child_categories, -24088519621020L);
    }
}
