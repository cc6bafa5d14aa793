package app.playback;

import app.catalog.PlaybackManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The first background task after the first activity starts: hands the services their executor
 * and starts them (settings, channel state, channels, guide, reminders, catalog).
 */
public final class InitialTask extends Lambda implements Function0 {
    public static final InitialTask INSTANCE = new InitialTask();

    public InitialTask() {
        super(0);
    }

    @Override
    public Object invoke() {
        PlaybackManager.INSTANCE.startServices();
        return Unit.INSTANCE;
    }
}
