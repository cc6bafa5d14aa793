package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;
import app.playback.AppContext;
import wl.ztv.R;

/**
 * Label for Left in archive mode: the fixed arrow text with the localized archive word in
 * brackets.
 */
public final class LeftArchiveLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final LeftArchiveLabel INSTANCE = new LeftArchiveLabel();

    public LeftArchiveLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        // Built piecewise so only the bracketed word is translated, e.g. "← Left (" + word + ")".
        StringBuilder sb = new StringBuilder();
        sb.append("← Left (");
        AppContext companion = AppContext.instance;
        sb.append(AppContext.ctx().getString(R.string.menu_archive));
        sb.append(')');
        return sb.toString();
    }
}
