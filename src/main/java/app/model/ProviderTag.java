/*
 * Holds a numeric key, a label and a start/end string pair, printed by toString as "key=label
 * [start,end]". The five-argument constructor lets bit flags blank the start or drop the end.
 */
package app.model;

import kotlin.Triple;

public final class ProviderTag {

    /**
     * Neither constructor sets mapper, so it stays null until something assigns it.
     */
    public Triple<Integer, Integer, Float> mapper;
    public final int key;
    public final String label;
    public final String start;
    public final String end;

    public ProviderTag(int key, String label, String start, String end) {
        this.key = key;
        this.label = label;
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return key + "=" + label + " [" + start + "," + end + "]";
    }

    // Bit 4 of defaults selects an empty start; bit 8 selects a null end.
    public ProviderTag(int key, String label, String start, String end, int defaults) {
        // Example: defaults 12 sets both bits, giving start "" and end null. Defaults 0 keeps both
        // arguments as passed.
        String startValue = (defaults & 4) != 0 ? "" : start;
        this.key = key;
        this.label = label;
        this.start = startValue;
        this.end = (defaults & 8) != 0 ? null : end;
    }
}
