/*
 * STAND-IN for a per-track sample record of ExoPlayer's extractors under the name the library
 * code copied into app/cast/TaskWrapper.kt, which implements or calls it: the position the entry starts at.
 */
package media;

public class SampleEntry {
    public long position;

    public SampleEntry(long position) {
        this.position = position;
    }
}
