/*
 * STAND-IN for a timed text cue of ExoPlayer's subtitle API, under the name the library code
 * copied into app/cast/TaskWrapper.kt, which implements or calls it. It carries nothing: TaskWrapper only holds lists of cues.
 */
package text;

public class TimedEvent {
}
