/*
 * Immutable: both values are fixed at construction, and SeekMath multiplies steps by the seek
 * duration to get the offset.
 */
package seek;

/**
 * A pending seek of the video player: the number of seek steps (negative goes back) and the
 * corrected time of the first key press of the burst.
 */
public final class SeekJump {
    public final int steps;
    public final long startTime;

    public SeekJump(int steps, long startTime) {
        this.steps = steps;
        this.startTime = startTime;
    }
}
