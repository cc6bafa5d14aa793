/*
 * Supplies the label for the text-style ToggleItem row. The string is read from resources on every
 * call.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class TextStyleTitle extends Lambda implements Function1 {
    public static final TextStyleTitle INSTANCE = new TextStyleTitle();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return AppContext.getContext().getString(R.string.text_style);
    }

    public TextStyleTitle() {
        super(1);
    }
}
