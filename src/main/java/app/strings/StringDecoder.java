/*
 * STAND-IN for the program's missing string table.
 *
 * The program hid its own strings behind StringDecoder.decode(id); the table behind the ids is
 * gone and is not rebuilt. This class decodes nothing: for each id it returns a stable token of
 * its own, distinct per id and made of plain digits, so that a value stored under one id is read
 * back under the same id (preference keys, the program's own JSON keys, intent extras). A value
 * that the code compares with outside input only matches input built from the same tokens.
 */
package app.strings;

public final class StringDecoder {
    /**
     * No instances; decode is the only entry point.
     */
    private StringDecoder() {
    }

    /** Returns the token that stands for the string with this id. */
    public static String decode(long id) {
        // Long.toUnsignedString gives plain decimal digits and reads a negative id as itself plus
        // 2^64, so -1 gives "18446744073709551615" and distinct ids never share a token.
        return Long.toUnsignedString(id);
    }
}
