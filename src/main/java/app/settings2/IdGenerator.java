/*
 * Makes random lowercase hex strings from one SecureRandom, passes encoding to StringUtils.encode,
 * and writes an id in upper case with a dash every four characters. Callers go through INSTANCE;
 * the static generate overload settles the length and then calls the instance method.
 */
package app.settings2;

import java.security.SecureRandom;
import java.util.Locale;

/** Makes and presents the installation id: a random hex id, its encoded form and its display form. */
public final class IdGenerator {
    public static final IdGenerator INSTANCE = new IdGenerator();

    /**
     * One SecureRandom is reused for every id.
     */
    private final SecureRandom random = new SecureRandom();

    private IdGenerator() {
    }

    /** A new random id of the given length in hex digits; mask bit 1 leaves the length at 16. */
    public static String generate(IdGenerator generator, int length, Object marker, int mask) {
        // For example, length 8 with mask 0 gives 8 digits, while with mask 1 it gives 16 whatever
        // length was passed.
        return generator.generate((mask & 1) != 0 ? 16 : length);
    }

    public String generate(int length) {
        StringBuilder id = new StringBuilder(length);
        // Length 0 gives an empty string, and a negative length makes the StringBuilder
        // constructor throw.
        for (int i = 0; i < length; i++) {
            // Each draw is 0 to 15, and forDigit maps it to 0-9 or a-f, so the id is always
            // lowercase.
            id.append(Character.forDigit(random.nextInt(16), 16));
        }
        return id.toString();
    }

    /** The id as sent to services: its MD5 hex. */
    public String encode(String id) {
        return StringUtils.encode(id);
    }

    /** The id as shown to the user: upper case, in groups of four. */
    public String format(String id) {
        // A null id gives null rather than an exception.
        if (id == null) {
            return null;
        }
        StringBuilder shown = new StringBuilder();
        // Locale.ROOT keeps the casing the same whatever the device language.
        String upper = id.toUpperCase(Locale.ROOT);
        for (int i = 0; i < upper.length(); i++) {
            // A dash goes before every fourth character except the first, so "abcdef123" becomes
            // "ABCD-EF12-3".
            if (i > 0 && i % 4 == 0) {
                shown.append('-');
            }
            shown.append(upper.charAt(i));
        }
        return shown.toString();
    }
}
