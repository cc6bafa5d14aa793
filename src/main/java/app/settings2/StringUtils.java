/*
 * Each parser trims, catches the format error and returns the caller's default; the text helpers
 * return null for null input instead of throwing, and each alias hands its arguments straight to
 * one core method.
 */
package app.settings2;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * String helpers: trimming to null, number parsing with defaults, and the checksums the integrity
 * checks compare. The renaming gave several helpers more than one name; each name stays here.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The trimmed text, or null when it is null or blank. */
    public static String trimToNull(String s) {
        if (s == null) {
            return null;
        }
        String trimmed = s.trim();
        // "  a " gives "a"; text made only of spaces or control characters gives null, since trim
        // removes every character up to U+0020.
        return trimmed.isEmpty() ? null : trimmed;
    }

    /**
     * Every name in this group returns exactly what trimToNull returns.
     */
    public static String trimOrNull(String s) { return trimToNull(s); }
    public static String normalize(String s) { return trimToNull(s); }
    public static String nullIfBlank(String s) { return trimToNull(s); }
    public static String nonBlankOrNull(String s) { return trimToNull(s); }
    public static String normalizeUrl(String s) { return trimToNull(s); }
    public static String normalizeToken(String s) { return trimToNull(s); }
    public static String normalizeLanguage(String s) { return trimToNull(s); }
    public static String trimName(String s) { return trimToNull(s); }
    public static String toDisplayName(String s) { return trimToNull(s); }
    public static String toToken(String s) { return trimToNull(s); }
    public static String decode(String s) { return trimToNull(s); }

    /** The text as it is, or null when it is null or empty. */
    public static String emptyToNull(String s) {
        // Unlike trimToNull, blanks are kept: " " stays " ".
        return s == null || s.isEmpty() ? null : s;
    }

    public static String nullIfEmpty(String s) { return emptyToNull(s); }
    public static String nonEmptyOrNull(String s) { return emptyToNull(s); }
    public static String join(String s) { return emptyToNull(s); }

    public static String toStringOrNull(Object o) {
        return o == null ? null : emptyToNull(o.toString());
    }

    /** The text with its first character in upper case. */
    public static String capitalizeFirst(String s) {
        if (s == null || s.isEmpty()) {
            return s;
        }
        // The upper case follows the device locale, so under a Turkish locale "i" becomes a dotted
        // capital I.
        return s.substring(0, 1).toUpperCase(Locale.getDefault()) + s.substring(1);
    }

    /** The number in the text, or the default when there is none. */
    public static int parseInt(String s, int def) {
        if (s == null) {
            return def;
        }
        try {
            // Surrounding blanks are allowed: " 42 " gives 42, while "4.2" or a value past the int
            // range gives the default.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static int parseIntOr(String s, int def) { return parseInt(s, def); }
    public static int toIntOrDefault(String s, int def) { return parseInt(s, def); }
    public static int parseIntOrDefault(String s, int def) { return parseInt(s, def); }
    public static int toInt(String s, int def) { return parseInt(s, def); }

    /** The number the text starts with (a year such as "2019-05"), or the default. */
    public static int parseYear(String s, int def) {
        if (s == null) {
            return def;
        }
        String trimmed = s.trim();
        int end = 0;
        // Only the leading run of digits counts: "2019-05" gives 2019, and "-5" or "abc" give the
        // default because no digit comes first.
        while (end < trimmed.length() && Character.isDigit(trimmed.charAt(end))) {
            end++;
        }
        // A digit run too long for an int fails inside parseInt and also yields the default.
        return end == 0 ? def : parseInt(trimmed.substring(0, end), def);
    }

    public static long parseLong(String s, long def) {
        if (s == null) {
            return def;
        }
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static long parseLongOrDefault(String s, long def) { return parseLong(s, def); }

    public static double parseDoubleOr(String s, double def) {
        if (s == null) {
            return def;
        }
        try {
            // Double.parseDouble also accepts forms such as "1e3", "NaN" and "Infinity"; only text
            // it rejects gives the default.
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double toDoubleOrDefault(String s, double def) { return parseDoubleOr(s, def); }

    /** The number in the text, else the one in the fallback text, else 0. */
    public static double parseDouble(String s, String fallback) {
        // The fallback is parsed on every call: text "x" with fallback "2.5" gives 2.5, and two
        // unreadable texts give 0.0.
        return parseDoubleOr(s, parseDoubleOr(fallback, 0.0));
    }

    /** Host part of a URL, the text itself when it is no URL. */
    public static String formatHost(String url) {
        if (url == null) {
            return null;
        }
        try {
            // The text is trimmed only for parsing; when no host is found or parsing fails, the
            // caller gets the original untrimmed text.
            String host = new URI(url.trim()).getHost();
            return host != null ? host : url;
        } catch (Exception e) {
            return url;
        }
    }

    /** The JSON object in the text: from its first '{' to its last '}', or the text as it is. */
    public static String extractJson(String s) {
        if (s == null) {
            return null;
        }
        int start = s.indexOf('{');
        int end = s.lastIndexOf('}');
        // "cb({\"a\":1});" gives {"a":1}; text with no '}' after its first '{' comes back
        // unchanged.
        return start >= 0 && end > start ? s.substring(start, end + 1) : s;
    }

    /** MD5 of the text as lower-case hex; null stays null. */
    public static String encode(String s) {
        if (s == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, printed "ff"; the
                // 16 digest bytes give 32 characters.
                hex.append(String.format(Locale.ROOT, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Checksum of a text under a seed, in 0..9999: each character weighted by its position, the
     * seed's characters mixed in the same way.
     */
    public static int checksum(String text, String seed) {
        // Seed and text are summed as one string, so seed "a" with text "b" gives the same result
        // as no seed with text "ab"; null counts as empty.
        String s = (seed == null ? "" : seed) + (text == null ? "" : text);
        long sum = 0;
        for (int i = 0; i < s.length(); i++) {
            // With no seed, "ab" runs 97 * 1 = 97, then (97 * 31 + 98 * 2) % 10000 = 3203; taking
            // the remainder each step keeps the sum far inside the long range.
            sum = (sum * 31 + s.charAt(i) * (long) (i + 1)) % 10000;
        }
        return (int) sum;
    }

    public static int computeHash(String text, String seed) { return checksum(text, seed); }
    public static int hash(String text, String seed) { return checksum(text, seed); }
}
