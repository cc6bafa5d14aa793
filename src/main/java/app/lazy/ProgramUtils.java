/*
 * Null checks on parsed programmes: each normalize returns the programme it was given, unchanged,
 * and throws NullPointerException when it is null.
 */
package app.lazy;

import java.util.Objects;

import app.epg2.EpgProgram;

/**
 * Check on a programme record after its title was parsed.
 */
public final class ProgramUtils {
    private ProgramUtils() {
    }

    public static EpgProgram normalize(EpgProgram program) {
        return Objects.requireNonNull(program);
    }

    /** The same check on a guide programme (TitleParser). */
    public static app.channel.Program normalize(app.channel.Program program) {
        return Objects.requireNonNull(program);
    }
}
