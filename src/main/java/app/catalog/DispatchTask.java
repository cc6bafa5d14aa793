/*
 * Deferred task that captures what was watched and hands it to StreamReporter.savePosition when
 * invoked, so the save can be queued away from the player.
 */
package app.catalog;

import app.channel.Program;
import app.epg2.EpgProgram;
import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Records that a VOD item, an archive program or a live program was watched, with the position
 * reached in seconds when there is one (see StreamReporter.savePosition).
 */
public final class DispatchTask extends Lambda implements Function0 {
    public final VodItem vodItem;
    public final EpgProgram program;
    public final Program channelProgram;
    /**
     * Boxed, so that "no position" is null rather than a special number.
     */
    public final Integer position;

    public DispatchTask(VodItem vodItem, EpgProgram program, Program channelProgram, Integer position) {
        super(0);
        this.vodItem = vodItem;
        this.program = program;
        this.channelProgram = channelProgram;
        this.position = position;
    }

    @Override
    public Object invoke() {
        // All four values go on unchanged, nulls included. savePosition decides which of them
        // counts.
        StreamReporter.INSTANCE.savePosition(this.vodItem, this.program, this.channelProgram, this.position);
        return Unit.INSTANCE;
    }
}
