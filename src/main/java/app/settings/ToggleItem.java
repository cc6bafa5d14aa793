/*
 * A SearchItem built from a title function and a condition function, with its first flag set to
 * true and a fixed mask.
 */
package app.settings;

import kotlin.jvm.functions.Function1;

public final class ToggleItem
        extends SearchItem {
    public ToggleItem(Function1<? super ServiceSetupState, String> titleFunction, Function1<? super ServiceSetupState, Boolean> conditionFunction) {
        super(true, (Function1) titleFunction, null, null, null, null, null, null, null, null, null, (Function1) conditionFunction, null, null, null, false, null, null, false, false, false, false, 4192252);
    }

    /**
     * When bit 2 of mask is set, the given condition is replaced by TrueProvider, so the condition
     * always yields true. Otherwise the given condition is used as it is.
     */
    public ToggleItem(Function1 titleFunction, Function1 conditionFunction, int mask) {
        this(titleFunction, (mask & 2) != 0 ? TrueProvider.INSTANCE : conditionFunction);
    }
}
