package app.provider;

import app.strings.StringDecoder;

/**
 * Holds process-wide cast flags as static fields; the singleton instance carries no state.
 */
public final class CastState {
    public static final CastState INSTANCE;
    public static boolean isActive;
    public static boolean isConnected;
    /** The external display-mode switcher: whether it was looked for (once per process) and whether it applies (see DisplayModeHelper.selectModes). */
    public static boolean checked;
    public static boolean enabled;

    static {
        StringDecoder.decode(-118698059217308L);
        INSTANCE = new CastState();
    }
}
