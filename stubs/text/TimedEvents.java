/*
 * STAND-IN for ExoPlayer's Subtitle interface under the member names the library code copied into app/cast/TaskWrapper.kt, which implements or calls it.
 */
package text;

import java.util.List;

public interface TimedEvents {
    /** The cues shown at timeMs. */
    List<TimedEvent> getEventsSince(long timeMs);

    /** The time of event index i. */
    long getTimeOffset(int i);

    /** The index of the first event after timeMs, or -1. */
    int getNextEventIndex(long timeMs);

    /** The number of event times. */
    int getPriority();
}
