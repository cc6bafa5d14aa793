package app.storage;

import msgpack.ValueKind;

/**
 * Maps ValueKind ordinals to switch cases; only NIL maps to case 1, all others to 0.
 */
public final class SwitchMapHolder {

    public static final int[] valueKindSwitchMap;

    static {
        int[] mapping = new int[ValueKind.values().length];
        // slot 4 belongs to ValueKind.NIL
        mapping[4] = 1;
        valueKindSwitchMap = mapping;
    }

}
