/*
 * Pipeline filter keeping only programmes that last at least 60000 ms; for example, start 0 and
 * end 59999 is rejected.
 */
package app.epg;

import app.epg2.EpgProgram;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValidDurationFilter extends Lambda<Boolean> implements Function1<EpgProgram, Boolean> {
    public static final ValidDurationFilter INSTANCE = new ValidDurationFilter();

    public ValidDurationFilter() {
        super(1);
    }

    @Override
    public Boolean invoke(EpgProgram program) {
        return program.endTime - 60000 >= program.startTime;
    }
}
