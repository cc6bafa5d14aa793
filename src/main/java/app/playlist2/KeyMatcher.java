package app.playlist2;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;

public final class KeyMatcher {
    /**
     * Only idB affects the result. Decoding idA has no effect on the return value.
     */
    public static final boolean matchesKey(long idA, long idB, String key) {
        StringDecoder.decode(idA);
        return Intrinsics.areEqual(key, StringDecoder.decode(idB));
    }
}
