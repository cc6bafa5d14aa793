/*
 * Decodes and returns one fixed string; SettingsKeys.listColumns passes the shared INSTANCE as its
 * third constructor argument.
 */
package app.settings;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListColumnsDefault extends Lambda<String> implements Function0<String> {
    public static final ListColumnsDefault INSTANCE = new ListColumnsDefault();

    public ListColumnsDefault() {
        super(0);
    }

    @Override
    public String invoke() {
        return StringDecoder.decode(-59607899158940L);
    }
}
