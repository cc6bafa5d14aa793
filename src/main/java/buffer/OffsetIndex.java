/*
 * Keeps the segment arrays and their cumulative end offsets as given, without copying, one offset
 * per segment; e.g. segments of 3 and 5 bytes need offsets {3, 8}.
 */
package buffer;

/**
 * Bytes held in segments: offsets[i] is the end offset of segments[i] within the whole
 * (StringUtils.findIndexForOffset searches it).
 */
public class OffsetIndex {
    public final byte[][] segments;
    public final int[] offsets;

    public OffsetIndex(byte[][] segments, int[] offsets) {
        this.segments = segments;
        this.offsets = offsets;
    }
}
