/*
 * The builder is changed in place, so a second call on it appends again; e.g. "key(" with "a" and
 * ')' gives "key(a)".
 */
package lb;

/**
 * Finishes a built text: appends the last part and a closing character and returns the whole,
 * as the key builders write it (builder, "pilot", ']' gives "...pilot]").
 */
public final class c_2 {
    private c_2() {
    }

    public static String a(StringBuilder builder, String last, char closing) {
        builder.append(last);
        builder.append(closing);
        return builder.toString();
    }
}
