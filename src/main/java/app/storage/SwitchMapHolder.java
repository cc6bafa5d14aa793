package app.storage;

import org.msgpack.core.MessageFormat;

/**
 * Maps MessageFormat ordinals to switch cases; only NIL maps to case 1, all others to 0.
 */
public final class SwitchMapHolder {

    public static final int[] valueKindSwitchMap;

    static {
        int[] mapping = new int[MessageFormat.values().length];
        // slot 4 belongs to MessageFormat.NIL
        mapping[4] = 1;
        valueKindSwitchMap = mapping;
    }

}
