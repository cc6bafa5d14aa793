/*
 * Defers EPG name loading: invoking it schedules an EpgNamesLoader, built from the same activity,
 * channel and callbacks, through CrashReporter.scheduleDelayed$default.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Unit;
import app.channel.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LoadEpgInBackground extends Lambda implements Function0 {
    public final Activity $activity;
    public final Channel $channel;
    /**
     * Passed on unchanged to EpgNamesLoader, which in turn hands it to the dialog runnable.
     */
    public final Function0<Unit> $onLoaded;
    public final Function1<Channel, Unit> $onChannelChanged;

    @Override
    public Object invoke() {
        // Mask 1 marks the first argument, the 0L delay, to be replaced by its declared default.
        CrashReporter.scheduleDelayed$default(CrashReporter.INSTANCE, 0L, new EpgNamesLoader($activity, $channel, $onLoaded, $onChannelChanged), 1);
        return Unit.INSTANCE;
    }

    public LoadEpgInBackground(Activity activity, Channel channel, Function0<Unit> function0, Function1<? super Channel, Unit> function1) {
        super(0);
        this.$activity = activity;
        this.$channel = channel;
        this.$onLoaded = function0;
        this.$onChannelChanged = (Function1<Channel, Unit>) function1;
    }
}
