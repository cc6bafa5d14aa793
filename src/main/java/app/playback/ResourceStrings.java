/*
 * Looks the id up through AppContext's context; an unknown id makes getString throw
 * Resources.NotFoundException.
 */
package app.playback;

/** A string resource of the app; the second argument (an encoded-string id) is not read. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static String get(int resId, long unused) {
        return AppContext.context().getString(resId);
    }
}
