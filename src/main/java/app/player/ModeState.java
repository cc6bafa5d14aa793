/*
 * Last seen EPG program plus a repeat counter. The masked constructor always leaves item null.
 */
package app.player;

import app.epg2.EpgProgram;

public final class ModeState {
    public final EpgProgram item;
    public int count;

    public ModeState(String key, EpgProgram item) {
        this.item = item;
    }

    public ModeState(String key, EpgProgram item, int mask) {
        this.item = null;
    }
}
