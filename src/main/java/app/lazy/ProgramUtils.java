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
}
