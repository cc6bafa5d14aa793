package app.settings;

import za.l_2;

/**
 * A settings item shown as a toggle, built from a title and a condition.
 */
public final class ToggleItem
        extends SearchItem {
    public ToggleItem(l_2<? super ServiceSetupState, String> titleFunction, l_2<? super ServiceSetupState, Boolean> conditionFunction) {
        super(true, (l_2) titleFunction, null, null, null, null, null, null, null, null, null, (l_2) conditionFunction, null, null, null, false, null, null, false, false, false, false, 4192252);
    }

    /**
     * Bit 2 of the mask swaps the given condition for one that is always true.
     */
    public ToggleItem(l_2 titleFunction, l_2 conditionFunction, int mask) {
        this(titleFunction, (mask & 2) != 0 ? TrueProvider.INSTANCE : null);
    }
}
