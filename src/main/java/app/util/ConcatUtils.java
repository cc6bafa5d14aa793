/*
 * Appends a long's decimal digits to a string: "id" and 42 give "id42", and a null string gives
 * "null42".
 */
package app.util;

public final class ConcatUtils {
    public static String concat(String str, long j) {
        return str + j;
    }
}
