/*
 * Appends last and then closing to the caller's builder, which is changed in place, and returns
 * its whole text; for example, builder "Size (", last "4" and ')' give "Size (4)".
 */
package text;

/** Finishes a built label: appends the last part and a closing character and returns the whole. */
public final class Builders {
    private Builders() {
    }

    public static String appendClosing(StringBuilder builder, String last, char closing) {
        builder.append(last);
        builder.append(closing);
        return builder.toString();
    }
}
