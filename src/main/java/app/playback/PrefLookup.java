package app.playback;

import app.strings.StringDecoder;

/**
 * Passes the decoded pattern and case flag to StringsKt.contains; bit 2 of the int turns the flag off (Kotlin default mask).
 */
public final class PrefLookup {

    public static boolean matches(long j, long j2, String name, boolean z, int i) {
        StringDecoder.decode(j);
        return kotlin.text.StringsKt.contains(name, StringDecoder.decode(j2), (i & 2) == 0 && z);
    }

    // The same test under the name most callers use.
    public static boolean lookupFlag(long j, long j2, String name, boolean z, int i) {
        return matches(j, j2, name, z, i);
    }

    /** The number in text, or the fallback when it does not parse. */
    public static int parseIntOrDefault(String text, int fallback) {
        if (text == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
