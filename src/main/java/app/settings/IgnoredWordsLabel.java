/*
 * Supplies the label for the ignored words entry. invoke casts its argument to ServiceSetupState
 * and returns the localized ignored_words string from the app context.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class IgnoredWordsLabel extends Lambda implements Function1 {
    public static final IgnoredWordsLabel INSTANCE = new IgnoredWordsLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        AppContext appContext = AppContext.INSTANCE;
        return AppContext.context().getString(R.string.ignored_words);
    }

    public IgnoredWordsLabel() {
        super(1);
    }
}
