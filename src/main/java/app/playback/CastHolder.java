/*
 * Holds no state of its own: currentFilter is the very LiveData object AppState.liveState, so a
 * value set through either name reaches the observers of both.
 */
package app.playback;

import androidx.lifecycle.MutableLiveData;

import app.epg.ContentFilter;

/** The content filter of the live screen, as the guide button reads it. */
public final class CastHolder {
    public static final CastHolder INSTANCE = new CastHolder();
    public static final MutableLiveData<ContentFilter> currentFilter = AppState.liveState;

    private CastHolder() {
    }
}
