/*
 * Holds one shared, raw-typed DisplayModeComparator in COMPARATOR for callers to sort display
 * modes with; the class itself cannot be instantiated.
 */
package app.display;

import java.util.Comparator;

import app.player.DisplayModeComparator;

/**
 * The order of the display modes that DisplayModeHelper remembers for restoring the native
 * screen: by pixel count times refresh rate (see DisplayModeComparator).
 */
public final class ModeOrdering {
    public static final Comparator COMPARATOR = new DisplayModeComparator<>();

    private ModeOrdering() {
    }
}
