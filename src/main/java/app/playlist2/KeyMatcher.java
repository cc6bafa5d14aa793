package app.playlist2;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;

public final class KeyMatcher {
    /** The same test as matchesKey, under the name some readers use. */
    public static final boolean matches(long idA, long idB, String key) {
        return matchesKey(idA, idB, key);
    }

    /**
     * Only idB affects the result. Decoding idA has no effect on the return value.
     */
    public static final boolean matchesKey(long idA, long idB, String key) {
        StringDecoder.decode(idA);
        return Intrinsics.areEqual(key, StringDecoder.decode(idB));
    }
}
