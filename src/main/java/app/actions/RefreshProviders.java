package app.actions;

import android.app.Activity;
import android.view.View;

import app.catalog.PlaybackManager;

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
        // As on a restart: the next sync is a full one, not only the providers due for a reload.
        PlaybackManager.sourceService.onRestart();
    }

    public RefreshProviders(ProvidersScreen openProviders, Activity activity) {
        super(0);
        this.this$0 = openProviders;
        this.activity = activity;
    }
}
