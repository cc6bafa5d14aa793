/*
 * Appends a kotlin.Pair of first and second to the given list.
 */
package app.settings;

import java.util.ArrayList;

public final class PairListHelper {
    public static void addPair(String first, String second, ArrayList list) {
        list.add(new kotlin.Pair<>(first, second));
    }
}
