/*
 * The high digit of a two-digit hex part picks the start syllable and the low digit picks the
 * ending; randomSeed produces such parts, and the extra names reach the same two methods.
 */
package app.settings2;

import java.util.Random;

/**
 * Readable words for ids and for the demo mode's made-up names and texts. A seed is a string of
 * hex digits; every two digits give one syllable-word, so the same seed always gives the same
 * words and a random seed of n parts gives n words.
 */
public final class RandomWords {
    public static final RandomWords INSTANCE = new RandomWords();

    private static final String[] STARTS = {"b", "d", "f", "g", "k", "l", "m", "n", "p", "r", "s", "t", "v", "z", "sh", "ch"};
    private static final String[] ENDS = {"a", "e", "i", "o", "u", "an", "el", "in", "on", "ar", "is", "or", "ul", "en", "at", "y"};

    private final Random defaultRandom = new Random();

    private RandomWords() {
    }

    /** The words of a seed, separated by spaces. */
    public String toWords(String seed) {
        StringBuilder words = new StringBuilder();
        if (seed == null) {
            return "";
        }
        for (int i = 0; i < seed.length(); i += 2) {
            // An odd-length seed ends in a one-digit part: "abc" splits into "ab" and "c", and "c"
            // (12) makes "bul".
            String part = seed.substring(i, Math.min(seed.length(), i + 2));
            int value;
            try {
                value = Integer.parseInt(part, 16);
            } catch (NumberFormatException e) {
                // A part that is not hex falls back to its hash code; the masks with 15 below keep
                // both indexes in 0..15 even for a negative hash.
                value = part.hashCode();
            }
            if (words.length() > 0) {
                words.append(' ');
            }
            // For "3f" (63): 63 >> 4 is 3, giving "g", and 63 & 15 is 15, giving "y", so the word
            // is "gy".
            words.append(STARTS[(value >> 4) & 15]).append(ENDS[value & 15]);
        }
        return words.toString();
    }

    /** A random seed of the given number of parts. */
    public String randomSeed(int parts, Random random) {
        // A null source uses the one Random held by this instance.
        Random source = random != null ? random : defaultRandom;
        StringBuilder seed = new StringBuilder();
        // Zero or negative parts give an empty seed, which toWords turns into "".
        for (int i = 0; i < parts; i++) {
            // nextInt(256) yields 0..255 and %02x pads to two digits, so every part is exactly two
            // hex digits.
            seed.append(String.format("%02x", source.nextInt(256)));
        }
        return seed.toString();
    }

    /** Kotlin default-argument form: mask bit 2 leaves the random source out. */
    public static String randomSeed$default(RandomWords words, int parts, Random random, int mask) {
        // Bit 2 of the mask drops the given source, so the instance's own Random is used.
        return words.randomSeed(parts, (mask & 2) != 0 ? null : random);
    }

    // The same under the names the name and text makers use.
    public String format(String seed) {
        return toWords(seed);
    }

    public String toText(String seed) {
        return toWords(seed);
    }

    public static String formatOrDefault(RandomWords words, int parts, Random random, int mask) {
        return randomSeed$default(words, parts, random, mask);
    }

    public static String generate$default(RandomWords words, int parts, Random random, int mask) {
        return randomSeed$default(words, parts, random, mask);
    }
}
