/*
 * STAND-IN for ExoPlayer's SequenceableLoader (a source that loads ahead of playback) under the
 * member names the library code copied into app/cast/TaskWrapper.kt, which implements or calls it. Long.MIN_VALUE means "nothing".
 */
package source;

public interface LoadSource {
    /** The earliest buffered position. */
    long earliestTime();

    /** The position the next load starts at. */
    long next();

    /** Whether a load is running. */
    boolean hasPending();

    /** Loads up to the threshold; whether anything was loaded. */
    boolean flushUntil(long timeThresholdMs);

    /** Drops what lies before the threshold. */
    void discardBefore(long timeThresholdMs);
}
