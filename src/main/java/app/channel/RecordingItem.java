/*
 * A pending archive seek: steps and secondsFactor always hold the same count, and isValid decides
 * from the offset-corrected clock whether the gathered presses should fire now.
 */
package app.channel;

/**
 * A pending archive seek: the number of seek steps (negative goes back) and the corrected time of
 * the key press that set it. Each step is the seek duration setting long.
 */
public final class RecordingItem {

    public final int steps;
    /** The same step count, read as the factor on the seek duration. */
    public final int secondsFactor;
    public final long time;

    public RecordingItem(int steps, long time) {
        this.steps = steps;
        this.secondsFactor = steps;
        this.time = time;
    }

    /**
     * Presses within a second gather into one seek: it is due one second after the last press (at
     * once for an item without a press time).
     */
    public boolean isValid() {
        // Example: a press at corrected time 5000 becomes due once the corrected clock reaches
        // 6000.
        return time + 1000L <= System.currentTimeMillis() + app.config.CrashReporter.clockOffset;
    }
}
