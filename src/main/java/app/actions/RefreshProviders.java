package app.actions;

import android.app.Activity;
import android.view.View;

import app.catalog.PlaybackManager;
import app.playback.HexIdHolder;
import app.sync.ContentSyncTask;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the add menu of the providers screen for the given activity.
 */
public final class RefreshProviders extends Lambda implements Function0, View.OnClickListener {

    public final ProvidersScreen this$0;
    public final Activity activity;

    @Override
    public Object invoke() {
        ProvidersScreen.openAddMenu$default(this$0, activity, null, 2);
        return Unit.INSTANCE;
    }

    /** The providers screen's refresh button (kind 0): the channels of every provider are loaded again. */
    public RefreshProviders(Activity activity, int kind) {
        super(0);
        this.this$0 = null;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // As on a restart (bit 0x10: the next sync is a full one), with one sync run now; the timed
        // sync of the start goes on as it was (onRestart would add one more repeating sync).
        HexIdHolder.counter = 0x10 | HexIdHolder.counter;
        PlaybackManager.sourceService.schedule(100L, -1L, false, new ContentSyncTask(null, false, true, null));
    }

    public RefreshProviders(ProvidersScreen openProviders, Activity activity) {
        super(0);
        this.this$0 = openProviders;
        this.activity = activity;
    }
}
