/*
 * Builds "← Left (" plus the string resource menu_archive plus ")" on every call; KeyLayout labels
 * the KEY_LEFT_ARCHIVE row with it.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import wl.ztv.R;

public final class LeftArchiveLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final LeftArchiveLabel INSTANCE = new LeftArchiveLabel();

    public LeftArchiveLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        StringBuilder sb = new StringBuilder();
        sb.append("← Left (");
        AppContext companion = AppContext.instance;
        // With a resource text of Archive, for example, the result is "← Left (Archive)"; an empty
        // resource still leaves "← Left ()".
        sb.append(AppContext.ctx().getString(R.string.menu_archive));
        sb.append(')');
        return sb.toString();
    }
}
