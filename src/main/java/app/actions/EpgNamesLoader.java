/*
 * Loads the cached EPG name list for a channel and then either reports that no guide is available
 * or shows a selection dialog. The list is filled from the "epg_names" disk cache through
 * ExpiringListReader. When it stays empty, a no_teleguide message appears. Otherwise
 * ShowSelectDialogRunnable receives the progress dialog, the names, the channel, the activity and
 * both callbacks, and it is posted to the main handler so the dialog work runs on the main thread
 * whichever thread calls invoke.
 */
package app.actions;

import android.app.Activity;
import android.os.Handler;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.player2.DelayedProgressDialog;
import app.playback.MessageHelper;
import app.settings2.AppUi;
import kotlin.Lazy;
import kotlin.Unit;
import app.cache.DiskCache;
import app.cache.ExpiringListReader;
import app.channel.Channel;
import wl.ztv.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class EpgNamesLoader extends Lambda implements Function0 {
    public final Channel $channel;
    public final Activity $activity;
    public final Function0<Unit> $onLoaded;
    public final Function1<Channel, Unit> $onChannelChanged;

    @Override
    public Object invoke() {
        DelayedProgressDialog delayedProgressDialog = new DelayedProgressDialog($activity, 0L, 2);
        DiskCache diskCache = DiskCache.INSTANCE;
        ArrayList<String> list = new ArrayList<>();
        // The list is only filled through the reader, so an empty list here means it added no
        // names.
        diskCache.readCache("epg_names", new ExpiringListReader(list));
        if (list.isEmpty()) {
            MessageHelper.showStringMessage(R.string.no_teleguide, AppUi.INSTANCE, $activity, null);
        } else {
            // Fixed at -1, so the runnable is always posted without delay.
            long delayMillis = Integer.valueOf(-1).longValue();
            ShowSelectDialogRunnable runnable = new ShowSelectDialogRunnable(null, null, null, delayedProgressDialog,
                    list, $channel, $activity, $onLoaded, $onChannelChanged);
            // a non-positive delay posts the dialog right away on the main handler
            if (delayMillis <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(runnable);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(runnable, delayMillis);
            }
        }
        return Unit.INSTANCE;
    }

    public EpgNamesLoader(Activity activity, Channel channel, Function0<Unit> function0, Function1<? super Channel, Unit> function1) {
        super(0);
        this.$activity = activity;
        this.$channel = channel;
        this.$onLoaded = function0;
        this.$onChannelChanged = (Function1<Channel, Unit>) function1;
    }
}
