/*
 * One static value, null until code assigns it; no instances exist.
 */
package app.settings2;

/** The interface language last applied, kept for the screens that show it. */
public final class LanguageCache {
    public static String language;

    private LanguageCache() {
    }
}
