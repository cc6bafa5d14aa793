/*
 * E.g. the byte 0xAB maps to HEX_DIGITS[10], 'a', followed by HEX_DIGITS[11], 'b'.
 */
package encoding;

/** The lower-case hexadecimal digits, indexed by nibble value (Closeables.byteToHex). */
public final class HexDigits {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private HexDigits() {
    }
}
