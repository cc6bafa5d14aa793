/*
 * Holds the given list by reference rather than a copy; its element type is left open, so callers
 * cast the entries they read.
 */
package app.channel;

import java.util.List;

/** A list entry standing for several programmes; its description shows the first one. */
public final class ProgramGroup {

    public final List<?> programs;

    public ProgramGroup(List<?> programs) {
        this.programs = programs;
    }
}
