/*
 * A shared no-argument function that runs a new SignatureCheckTask on the calling thread.
 * StartupWaitLambda schedules it through runAsync.
 */
package app.playback;

import app.playlist.SignatureCheckTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartupLambda extends Lambda implements Function0 {
    public static final StartupLambda INSTANCE = new StartupLambda();

    @Override
    public Object invoke() {
        new SignatureCheckTask().run();
        return Unit.INSTANCE;
    }

    public StartupLambda() {
        super(0);
    }
}
