/*
 * Supplies the ordered list of native library names that VlcLoader loads lazily. Each invocation
 * decodes the three names again and wraps them in a fixed-size list from Arrays.asList.
 */
package vlc;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;

public final class LibraryNamesSupplier extends Lambda implements Function0 {
    public static final LibraryNamesSupplier INSTANCE = new LibraryNamesSupplier();

    public LibraryNamesSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Arrays.asList(new String[]{StringDecoder.decode(-251872110164380L), StringDecoder.decode(-251919354804636L),
                StringDecoder.decode(-251936534673820L)});
    }
}
