/*
 * resolve only forwards its five arguments to DisplayModeHelper.refreshModeCache and returns the
 * entry it gets back, so both the rate limit and the choice of mode are made there.
 */
package app.player;

import android.app.Activity;

/**
 * Picks the display mode for the stream's size and rate, at most once every ten seconds (see
 * DisplayModeHelper.refreshModeCache); the progress tick asks it while a stream is paused.
 */
public final class ScaleResolver {
    private ScaleResolver() {
    }

    public static DisplayModeHelper.ModeCacheEntry resolve(Activity activity, DisplayModeHelper.ModeCacheEntry current, int width,
            int height, double rate) {
        return DisplayModeHelper.refreshModeCache(activity, current, width, height, rate);
    }
}
