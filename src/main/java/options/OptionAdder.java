/*
 * Holds no state: each (key, label) pair goes to PairListHelper.addPair, which appends it to the
 * caller's list in place.
 */
package options;

import java.util.ArrayList;

import app.settings.PairListHelper;

/**
 * Appends a (key, label) pair to a list of choices, as PairListHelper does; the settings'
 * choice lists call it under this name.
 */
public final class OptionAdder {
    public static void add(String first, String second, ArrayList list) {
        PairListHelper.addPair(first, second, list);
    }
}
