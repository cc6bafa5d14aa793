/*
 * Runs its two steps in order on whatever thread invokes it, so the services start only after the
 * startup wait has returned; it returns Unit.
 */
package app.playback;

import app.catalog.PlaybackManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The first background task after the first activity starts: the first commit's startup wait
 * (StartupWaitLambda: network and start time, up to the startup timeout), then the services get
 * their executor and start (settings, channel state, channels, guide, reminders, catalog).
 */
public final class InitialTask extends Lambda implements Function0 {
    public static final InitialTask INSTANCE = new InitialTask();

    public InitialTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Called directly, not posted, so the wait holds this thread until it ends.
        StartupWaitLambda.INSTANCE.invoke();
        PlaybackManager.INSTANCE.startServices();
        return Unit.INSTANCE;
    }
}
