/*
 * Pipeline mapping that passes the shift to EpgProgram.copyShifted only when it is non-zero and
 * between -12 and 12; any other value returns the record unchanged.
 */
package app.epg;

import app.epg2.EpgProgram;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeShift extends Lambda<EpgProgram> implements Function1<EpgProgram, EpgProgram> {
    public final int shift;

    public TimeShift(int shift) {
        super(1);
        this.shift = shift;
    }

    @Override
    public EpgProgram invoke(EpgProgram epg) {
        final int sv = shift;
        return sv != 0 && -12 <= sv && sv <= 12 ? EpgProgram.copyShifted(epg, null, Integer.valueOf(sv), 1, null) : epg;
    }
}
