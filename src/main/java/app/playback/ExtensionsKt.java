/*
 * Forwards to ResourceStrings.get with both arguments unchanged, so the text comes from the
 * application context's resources.
 */
package app.playback;

/** Resource helpers: a string of the app; the second argument (an encoded-string id) is not read. */
public final class ExtensionsKt {
    private ExtensionsKt() {
    }

    public static String getString(int resId, long unused) {
        return ResourceStrings.get(resId, unused);
    }
}
