/*
 * Delegates to StringUtils.trimToNull, so a null or blank value becomes null and any other value
 * is trimmed.
 */
package app.settings2;

/** Cleans a value typed for a provider entry. */
public final class ValueSanitizer {
    private ValueSanitizer() {
    }

    /** The value without surrounding blanks; null when nothing is left. */
    public static String sanitize(String value) {
        return StringUtils.trimToNull(value);
    }
}
