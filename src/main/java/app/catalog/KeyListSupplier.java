/*
 * Kotlin no-argument function whose shared INSTANCE returns a fixed-size two-element list of
 * decoded strings; ShortcutUpdater uses it as the source of its key list.
 */
package app.catalog;

import java.util.Arrays;
import java.util.List;

import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeyListSupplier extends Lambda<List<String>> implements Function0<List<String>> {
    public static final KeyListSupplier INSTANCE = new KeyListSupplier();

    public KeyListSupplier() {
        super(0);
    }

    @Override
    public final List<String> invoke() {
        return Arrays.asList(new String[]{StringDecoder.decode(-163099431123356L), StringDecoder.decode(-163138085829020L)});
    }
}
