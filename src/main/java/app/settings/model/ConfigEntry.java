package app.settings.model;

/**
 * Settings row. 'initial' is fixed at construction and is true only when state is 0.
 */
public final class ConfigEntry {

    public final int state;
    public String message;
    public boolean active;
    public String primaryValue;
    public String secondaryValue;
    public final boolean initial;

    // Bit 4 of the mask makes 'active' fall back to false; both values start out null.
    public ConfigEntry(int state, String message, boolean active, String primaryValue, String secondaryValue, int mask) {
        // The values passed in are ignored here and both start as null. Only bit 4 of the mask is
        // read.
        this(state, message, (mask & 4) != 0 ? false : active, null, null);
    }

    public ConfigEntry(int state, String message, boolean active, String primaryValue, String secondaryValue) {
        this.state = state;
        this.message = message;
        this.active = active;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.initial = state == 0;
    }
}
