/*
 * Selection handler for one channel in the EPG mapping flow: the chosen value goes to a
 * SetEpgAction subscribed to the channel's EPG state, a follow-up message is shown, and a
 * ScanRunnable carrying the channel, activity and callbacks is posted to the main-thread handler.
 * ShowSelectDialogRunnable creates this action and gives it to a LetterSearchDialog built from a
 * list of name pairs.
 */
package app.actions;

import android.app.Activity;
import android.os.Handler;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.playback.MessageHelper;
import app.settings2.AppUi;
import kotlin.Unit;
import kotlin.Lazy;
import app.channel.Channel;
import wl.ztv.R;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MapEpgAction extends Lambda implements Function1 {
    public final Activity activity;
    public final Channel entry;
    public final Function0<Unit> onDone;
    public final Function1<Channel, Unit> onSelected;

    public MapEpgAction(Channel channel, Activity activity, Function0<Unit> function0, Function1<? super Channel, Unit> function1) {
        super(1);
        this.entry = channel;
        this.activity = activity;
        this.onDone = function0;
        this.onSelected = (Function1<Channel, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj) {
        // obj is passed on untyped; this action never casts or checks it.
        PlaybackManager.epgService.getState(this.entry).subscribe(new SetEpgAction(obj));
        MessageHelper.showStringMessage(R.string.map_channel_to_epg_after, AppUi.INSTANCE, this.activity, null);
        // The scan receives the same onDone and onSelected callbacks that this action was built
        // with.
        Runnable scanRunnable = new ScanRunnable(null, null, null, this.entry, this.activity, this.onDone, this.onSelected);
        // no delay: posted straight to the main thread
        long delayMs = -1;
        if (delayMs <= 0) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(scanRunnable);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(scanRunnable, delayMs);
        }
        return Unit.INSTANCE;
    }
}
