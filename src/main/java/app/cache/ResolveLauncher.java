/*
 * Starts a key lookup. invoke casts its argument to a String key, creates a DelayedProgressDialog
 * for the activity and schedules a ResolveAction carrying the key and the dialog. That action is
 * left to cancel the dialog.
 */
package app.cache;

import android.app.Activity;
import app.catalog.PlaybackManager;
import app.player2.DelayedProgressDialog;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResolveLauncher extends Lambda implements Function1 {

    public final Activity activity;

    public ResolveLauncher(Activity act) {
        super(1);
        this.activity = act;
    }

    @Override
    public Object invoke(Object keyObj) {
        // A non-String argument fails here with a ClassCastException.
        String key = (String) keyObj;

        StringDecoder.decode(-94040651970972L);
        DelayedProgressDialog loader = new DelayedProgressDialog(this.activity, 10, null);

        PlaybackManager playbackManager = PlaybackManager.instance;
        Number callbackTime = 10;
        ResolveAction action = new ResolveAction(key, loader, this.activity);
        playbackManager.scheduleCallback(callbackTime, action);

        return Unit.INSTANCE;
    }
}
