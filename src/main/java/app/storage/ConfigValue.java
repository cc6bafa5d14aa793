/*
 * Describes one named setting and reads or writes its value through ResponseCache. Each instance
 * registers itself in the static registry under its key when constructed, and a later instance
 * with the same key replaces the earlier one. Reads try the stored value first, then the static
 * overrides map, then the fallback supplier; writes turn the value into a string and store it
 * back. The remaining getters expose the flags and suppliers to settings screens.
 */
package app.storage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import app.lazy.Closeables;

public final class ConfigValue {
    public static final HashMap<String, ConfigValue> registry = new HashMap<>();
    public final String key;
    public final boolean enabled;
    public final Function0<String> fallback;
    public final boolean persistent;
    public final boolean readOnly;
    public final Function0<Map<String, String>> mapFallback;
    public final boolean hasMapFallback;
    public final boolean ephemeral;
    public final boolean nullable;
    public final Function0<String> lazyFallback;

    /**
     * Bits in flags reset arguments: 2 forces enabled true, 4 drops fallback, 8 and 16 clear
     * persistent and readOnly, 32 drops mapFallback, 64 recomputes hasMapFallback from the
     * mapFallback kept after bit 32, 128 clears ephemeral, and 512 drops lazyFallback; nullable is
     * always taken as given. Flags 96 thus give no choices supplier and hasMapFallback false.
     */
    public ConfigValue(String key, boolean enabled, Function0<String> fallback, boolean persistent, boolean readOnly, Function0<Map<String, String>> mapFallback, boolean hasMapFallback, boolean ephemeral, boolean nullable, Function0<String> lazyFallback, int flags) {
        this.key        = key;
        this.enabled    = (flags & 2)   != 0 ? true  : enabled;
        this.fallback   = (flags & 4)   != 0 ? null  : fallback;
        this.persistent = (flags & 8)   != 0 ? false : persistent;
        this.readOnly   = (flags & 16)  != 0 ? false : readOnly;
        this.mapFallback    = (flags & 32) != 0 ? null  : mapFallback;
        this.hasMapFallback = (flags & 64) != 0 ? (this.mapFallback != null) : hasMapFallback;
        this.ephemeral  = (flags & 128) != 0 ? false : ephemeral;
        this.nullable   = nullable;
        this.lazyFallback = ((flags & 512) != 0) ? null : lazyFallback;
        registry.put(key, this);
    }

    /**
     * Order matters: setValue(true) stores the first entry, "1".
     */
    public static final Lazy<List<String>> truthyValues =
            Closeables.lazyValue(() -> Arrays.asList("1", "on", "true"));

    public static final HashMap<String, String> overrides = new HashMap<>();

    public static final ConfigValue NONE = null;

    /**
     * Exact, case-sensitive membership, so "TRUE" or a null value counts as false.
     */
    public final boolean isTruthy() {
        final String resolved = this.resolve();
        return CollectionsKt.contains((Iterable<String>) truthyValues.getValue(), resolved);
    }

    /**
     * An override applies only when the cache has no value for this setting, and the fallback
     * supplier only when neither has one; the result is null if all three are missing.
     */
    public final String resolve() {
        final ResponseCache cache = ResponseCache.INSTANCE;
        String cached = cache.readPageMeta(this, null);
        if (cached == null) {
            final String ovr = overrides.get(this.key);
            if (ovr != null) {
                cached = ovr;
            } else {
                final Function0<String> fb = this.fallback;
                if (fb == null) {
                    cached = null;
                } else {
                    cached = fb.invoke();
                }
            }
        }
        return cached;
    }

    public final int resolveInt() {
        final String resolved = this.resolve();
        // Throws NumberFormatException for stored text that is not an integer, such as "on" or
        // "true"; a value written by setValue(true) reads back as 1.
        return (resolved == null) ? 0 : Integer.parseInt(resolved);
    }

    /**
     * get, stringValue, getText, getString and getValue all return resolve() unchanged; set and
     * store likewise forward to setValue.
     */
    public final String get() {
        return resolve();
    }

    public final String stringValue() {
        return resolve();
    }

    public final String getText() {
        return resolve();
    }

    public final void set(Object value) {
        setValue(value);
    }

    public final void store(Object value) {
        setValue(value);
    }

    public final void setValue(final Object value) {
        final ResponseCache cache = ResponseCache.INSTANCE;
        final String repr;
        // Null is passed on to the cache as is; false is stored as "0", which isTruthy reads as
        // false.
        if (value == null) {
            repr = null;
        } else if (value instanceof Boolean) {
            if (((Boolean) value).booleanValue()) {
                repr = CollectionsKt.first(truthyValues.getValue());
            } else {
                repr = "0";
            }
        } else {
            repr = value.toString();
        }
        cache.writePageMeta(this, repr, null);
    }

    // What the settings screens read (Kotlin reads the getters as properties).

    /** No config value is offered to premium users only. */
    public final boolean getPremiumOnly() {
        return false;
    }

    /** An on/off value: shown as a switch, without a value line (the persistent flag). */
    public final boolean isBoolean() {
        return persistent;
    }

    /** The title shown when the item gives none. */
    public final Function0<String> getTitleProvider() {
        return lazyFallback;
    }

    /**
     * Set independently of getChoices unless flag 64 was given, so it may be true while the
     * choices supplier is null.
     */
    public final boolean getHasChoices() {
        return hasMapFallback;
    }

    /** The choices, value to label. */
    public final Function0<Map<String, String>> getChoices() {
        return mapFallback;
    }

    public final boolean getBoolean() {
        return isTruthy();
    }

    public final String getString() {
        return resolve();
    }

    public final String getValue() {
        return resolve();
    }
}
