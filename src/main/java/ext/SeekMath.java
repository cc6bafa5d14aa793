/*
 * The setting is read on every call, so a change applies to the next seek; e.g. 10 s with steps -3
 * gives -30,000 ms.
 */
package ext;

import app.settings.Settings;
import seek.SeekJump;

/** How far a pending seek moves, in ms: its steps times the seek duration setting (0 for none). */
public final class SeekMath {
    private SeekMath() {
    }

    public static long offsetMillis(SeekJump jump) {
        return jump == null ? 0L : Settings.getDurationSeconds$default(Settings.seekStepSeconds, false, 1, null) * 1000L * jump.steps;
    }
}
