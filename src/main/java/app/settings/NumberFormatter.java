package app.settings;

/**
 * Joins an integer and a one-character suffix: 30 and '%' give "30%", and -5 and '%' give "-5%".
 */
public final class NumberFormatter {

    public static String formatWithSuffix(int value, char suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
