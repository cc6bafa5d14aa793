/*
 * A no-argument function that does nothing and returns Unit; the single INSTANCE can be passed
 * wherever a completion callback is required.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Runs after a track was picked in the VOD player: the selector already plays it, nothing else. */
public final class TrackDialogCallback extends Lambda implements Function0 {
    public static final TrackDialogCallback INSTANCE = new TrackDialogCallback();

    public TrackDialogCallback() {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
