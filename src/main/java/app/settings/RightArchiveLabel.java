package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;
import app.playback.AppContext;
import wl.ztv.R;

/**
 * Label for Right in archive mode: the fixed arrow text with the localized archive word in
 * brackets.
 */
public final class RightArchiveLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final RightArchiveLabel INSTANCE = new RightArchiveLabel();

    public RightArchiveLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        // Built piecewise so only the bracketed word is translated, e.g. "→ Right (" + word + ")";
        // mirrors LeftArchiveLabel.
        StringBuilder sb = new StringBuilder();
        sb.append("→ Right (");
        AppContext companion = AppContext.instance;
        sb.append(AppContext.ctx().getString(R.string.menu_archive));
        sb.append(')');
        return sb.toString();
    }
}
