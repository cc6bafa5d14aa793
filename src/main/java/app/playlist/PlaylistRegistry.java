/*
 * Keeps each non-empty code once, in the order it was first entered, in a static set.
 */
package app.playlist;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The codes entered with the digit keys (or typed into the code field) that did not toggle the
 * generated names, kept for the session in the order given.
 */
public final class PlaylistRegistry {
    public static final PlaylistRegistry INSTANCE = new PlaylistRegistry();

    /**
     * The synchronized wrapper serializes adds from any thread; the class offers no way to read or
     * clear the set.
     */
    private static final Set<String> codes = Collections.synchronizedSet(new LinkedHashSet<String>());

    private PlaylistRegistry() {
    }

    public static void add(String code) {
        if (code != null && !code.isEmpty()) {
            codes.add(code);
        }
    }
}
