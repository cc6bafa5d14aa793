/*
 * No-argument function that looks up a stored value for a program through StreamReporter. When
 * that value is in range, it posts a DelayedRetryTask to the main handler so the engine seeks near
 * that point.
 */
package app.playback;

import android.os.Handler;

import app.catalog.StreamReporter;
import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.provider.PlaybackEngine;

public final class ScheduleRetryAction extends Lambda implements Function0 {
    public final Program source;
    public final PlaybackEngine worker;

    @Override
    public Object invoke() {
        Integer integer = StreamReporter.findEntryId(StreamReporter.instance, null, source.getKey(), 1);
        // A missing entry becomes 0, which fails the range test, so nothing is scheduled.
        int retryDelay = integer == null ? 0 : integer;
        // Only values above 30 and below the program's duration are used; e.g. 120 with a duration
        // of 3600 posts a task that seeks to 119000 ms.
        if (retryDelay > 30 && retryDelay < source.getDuration()) {
            CrashReporter crash = CrashReporter.INSTANCE;
            PlaybackEngine engine = this.worker;
            // delay is -1, so the task is always posted without delay.
            long delay = -1L;
            DelayedRetryTask task = new DelayedRetryTask(null, null, null, engine, retryDelay);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
            }
        }
        return Unit.INSTANCE;
    }

    public ScheduleRetryAction(Program program, PlaybackEngine playbackEngine) {
        super(0);
        this.source = program;
        this.worker = playbackEngine;
    }
}
