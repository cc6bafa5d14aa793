package app.settings.model;

/**
 * Settings row (a user profile). 'defaultChoice' is fixed at construction and is true only when kind is 0.
 */
public final class ConfigEntry {

    public final int kind;
    public String title;
    public boolean enabled;
    public String summary;
    public String detail;
    public final boolean defaultChoice;

    // Bit 4 of the mask makes 'active' fall back to false; bits 8 and 16 make the values fall back to null.
    public ConfigEntry(int state, String message, boolean active, String primaryValue, String secondaryValue, int mask) {
        // The values passed in are kept unless bit 8 or 16 of the mask selects the null default.
        this(state, message, (mask & 4) != 0 ? false : active,
                (mask & 8) != 0 ? null : primaryValue, (mask & 16) != 0 ? null : secondaryValue);
    }

    public ConfigEntry(int state, String message, boolean active, String primaryValue, String secondaryValue) {
        this.kind = state;
        this.title = message;
        this.enabled = active;
        this.summary = primaryValue;
        this.detail = secondaryValue;
        this.defaultChoice = state == 0;
    }

    public ConfigEntry(int kind, String title, boolean enabled) {
        this(kind, title, enabled, null, null);
    }

    public ConfigEntry(int kind, String title) {
        this(kind, title, false, null, null);
    }

    /** The profile's key, as Kotlin callers read it (profile.key). */
    public int getKey() {
        return kind;
    }
}
