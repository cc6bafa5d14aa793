/*
 * Supplies the label for the text-colour row. Clicking that row opens the palette dialog through
 * OpenOptionsDialogMode5.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class TextColorTitle extends Lambda implements Function1 {
    public static final TextColorTitle INSTANCE = new TextColorTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return AppContext.getContext().getString(R.string.text_color);
    }

    public TextColorTitle() {
        super(1);
    }
}
