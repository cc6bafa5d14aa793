/*
 * Stateless singleton that runs ResetHelper's reset and returns Unit. ScheduleCheckAction queues
 * it on PlaybackManager with a 2000 delay.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import app.settings2.ResetHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction extends Lambda implements Function0 {
    public static final ResetStateAction INSTANCE = new ResetStateAction();

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        ResetHelper.INSTANCE.reset();
        return Unit.INSTANCE;
    }

    public ResetStateAction() {
        super(0);
    }
}
