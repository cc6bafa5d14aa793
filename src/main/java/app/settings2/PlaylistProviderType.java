/*
 * The channel-number and guide-update answers are read from Settings on every call, with nothing
 * cached here; both instance fields name the same object.
 */
package app.settings2;

import app.settings.Settings;

/**
 * What the channel lists and the guide loader ask of the program's state, and what the integrity
 * and usage checks do when they fail: reset() and clear() start ExitAfterDelay, which ends the
 * program a few seconds later.
 */
public final class PlaylistProviderType {
    public static final PlaylistProviderType INSTANCE = new PlaylistProviderType();
    public static final PlaylistProviderType instance = INSTANCE;

    private PlaylistProviderType() {
    }

    /** Channel numbers are shown unless the setting is negative (as ChannelNumbersCheck reads it). */
    public boolean isPlaylist() {
        // A setting of 0 counts as shown; only negative values hide the numbers.
        return Settings.showChannelNumbers.getInt(false) >= 0;
    }

    public boolean isAvailable() {
        return isPlaylist();
    }

    /** The guide updates itself unless its update frequency is 0 or less. */
    public boolean isSupported(boolean fresh) {
        // The flag goes straight to getInt, and a frequency of exactly 0 turns updates off.
        return Settings.EPG_UPDATE_FREQUENCY.getInt(fresh) > 0;
    }

    public void reset() {
        // Each call starts a new thread, so two calls start two ExitAfterDelay runs.
        Thread thread = new Thread(ExitAfterDelay.INSTANCE);
        thread.start();
    }

    public void clear() {
        reset();
    }
}
