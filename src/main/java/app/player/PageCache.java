/*
 * Each open goes through the player activity of the held controller: openChannel calls
 * startPlayback, openProgram calls playAt, and fetch tries the playback engine first. Null channel
 * and trail arguments fall back to the controller's channel and breadcrumb, read at call time. In
 * the static forms each set mask bit replaces its argument before the instance method runs.
 */
package app.player;

import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.provider.PlaybackEngine;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;

/**
 * Opens again what the player plays: the channel live, a programme from the archive at a
 * position, or a stream by its address on the engine that plays (see PruneEntriesTask,
 * ReadEntryRunnable, LoadEntryTask and DeferredFetchRunnable). state is where the re-opening
 * stands; 0 means it starts over.
 */
public final class PageCache {
    public final PlaybackController playback;
    public int state;

    public PageCache(PlaybackController playback) {
        this.playback = playback;
    }

    public final void setState(int state) {
        this.state = state;
    }

    /** Plays the channel live (the one that plays when null) in the trail (the current one when null). */
    public final void openChannel(Channel channel, Bread bread) {
        PlayerActivity activity = playback.activity;
        Channel target = channel != null ? channel : playback.channel;
        // No programme and a zero position are passed; the target channel and trail have already
        // fallen back to the current ones.
        activity.startPlayback(0, null, target, bread != null ? bread : playback.breadcrumb, 0, 0L, true);
    }

    /** Default-argument form: bit 1 of mask drops the channel, bit 2 the trail. */
    public static void openChannel(PageCache cache, Channel channel, Bread bread, int mask) {
        // Example: mask 3 drops both arguments, so the current channel plays live in the current
        // trail; with mask 0 both are used, each still falling back when it is null.
        cache.openChannel((mask & 1) != 0 ? null : channel, (mask & 2) != 0 ? null : bread);
    }

    /** Plays the programme from the archive, position ms into it, on the channel and trail (the current ones when null). */
    public final void openProgram(Program program, long position, Channel channel, Bread bread) {
        Channel target = channel != null ? channel : playback.channel;
        playback.activity.playAt(target, program, bread != null ? bread : playback.breadcrumb, position, true);
    }

    /** Default-argument form: bit 2 of mask drops the position, 4 the channel and 8 the trail. */
    public static void openProgram(PageCache cache, Program program, long position, Channel channel, Bread bread, int mask) {
        // Bit 1 is not read, so the programme is always taken as given. Example: mask 10 (8 and 2)
        // plays the programme from its start on the given channel, in the current trail.
        cache.openProgram(program, (mask & 2) != 0 ? 0L : position, (mask & 4) != 0 ? null : channel,
                (mask & 8) != 0 ? null : bread);
    }

    /**
     * Opens the stream at the address on the engine that plays; with restart the engine is stopped
     * first. Without an engine, or when the engine refuses the address, the channel opens again
     * live (unless live is false).
     */
    public final void fetch(String address, boolean restart, boolean live) {
        PlaybackEngine engine = playback.activity.engine;
        // The try covers both stop and openUrl; an exception is reported and then treated like a
        // refusal.
        try {
            if (engine != null && address != null) {
                if (restart) {
                    engine.stop();
                }
                if (engine.openUrl(address)) {
                    return;
                }
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
        // Example: with an engine present and live false, a refusal, a failure or a null address
        // ends here with nothing opened; without an engine the channel always opens live.
        if (live || engine == null) {
            openChannel(null, null);
        }
    }

    /** Default-argument form: bit 2 of mask drops restart, 4 live (true by default). */
    public static void fetch(PageCache cache, String address, boolean restart, boolean live, int mask) {
        // Bit 4 forces live to true whatever was passed, and bit 2 forces restart to false.
        // Example: mask 6 with restart true and live false calls fetch(address, false, true).
        cache.fetch(address, (mask & 2) == 0 && restart, (mask & 4) != 0 || live);
    }
}
