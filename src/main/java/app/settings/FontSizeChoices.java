/*
 * Lists three of the five FontSizeOptions keys, "Small", "Huge" and "Giant". SettingsScreen passes
 * this list tenth, beside that map, on the font-style row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import java.util.Arrays;
import kotlin.jvm.functions.Function1;

public final class FontSizeChoices extends Lambda implements Function1 {
    public static final FontSizeChoices INSTANCE = new FontSizeChoices();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return Arrays.asList("Small", "Huge", "Giant");
    }

    public FontSizeChoices() {
        super(1);
    }
}
