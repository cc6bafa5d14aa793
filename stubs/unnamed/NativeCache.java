/*
 * STAND-IN for the program's own native-result cache (unnamed.NativeCache), kept beside the
 * NativeLib stand-in: the translations NativeLib hands out are remembered here, and the program
 * clears them whenever it resets or invalidates the native state.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NativeCache {
    /** Translations by request ("m:26", "n:tvg-id", ...). */
    public static final Map<String, String> entries = new ConcurrentHashMap<>();

    private NativeCache() {
    }
}
