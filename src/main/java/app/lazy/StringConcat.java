/*
 * Joins five parts into one string, e.g. ("a", 1, "b", 2, "c") gives "a1b2c".
 */
package app.lazy;

public final class StringConcat {
    public static String concat(String prefix, int first, String infix, int second, String suffix) {
        return prefix + first + infix + second + suffix;
    }
}
