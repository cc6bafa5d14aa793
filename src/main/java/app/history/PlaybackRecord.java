/*
 * Pairs a playback's parameter map with its archive programme; both are kept as the references
 * passed in, without copies.
 */
package app.history;

import java.util.Map;

import app.epg2.EpgProgram;

/**
 * One remembered playback: its parameters ("type" live or archive, "channel", "category") and
 * the archive programme, if any.
 */
public final class PlaybackRecord {
    public final Map<String, String> params;
    public final EpgProgram program;

    public PlaybackRecord(Map<String, String> params, EpgProgram program) {
        this.params = params;
        this.program = program;
    }
}
