/*
 * Supplies the fixed label text "18+" for a settings entry, whatever argument invoke receives.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdultLabel extends Lambda implements Function1 {
    public static final AdultLabel INSTANCE = new AdultLabel();

    @Override
    public Object invoke(Object o) {
        return "18+";
    }

    public AdultLabel() {
        super(1);
    }
}
