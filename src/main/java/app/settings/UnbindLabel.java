/*
 * Reads the string resource cfg_play_action_unbind on every call, title-cases its first character
 * and prefixes "0-9: "; KeyLayout labels the UNBIND_DIGITS row with it.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import app.playback.AppContext;
import wl.ztv.R;
import java.util.Locale;

public final class UnbindLabel extends Lambda<String> implements Function1<ServiceSetupState, String> {
    public static final UnbindLabel INSTANCE = new UnbindLabel();

    public UnbindLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        AppContext companion = AppContext.instance;
        String it = AppContext.ctx().getString(R.string.cfg_play_action_unbind);
        String label = it;
        // Title-case the first character of the label
        if (label.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char charAt = label.charAt(0);
            // Only a lowercase first character is changed, using the default locale; for example
            // "unbind now" gives "Unbind now", while an uppercase, digit or symbol first character
            // is kept as is.
            String valueOf = Character.isLowerCase(charAt) ? CharsKt.titlecase(charAt, Locale.getDefault()) : String.valueOf(charAt);
            sb.append(valueOf);
            sb.append(label.substring(1));
            label = sb.toString();
        }
        // With "unbind now" the result is "0-9: Unbind now"; an empty resource skips the block
        // above and yields just "0-9: ".
        return "0-9: " + label;
    }
}
