/*
 * Resolves the playback URL for a VOD item through the catalog loader. When a URL is found, it
 * posts a PlayRunnable with the same flags and callback to the handler from
 * CrashReporter.mainHandler. A null URL ends the call with nothing posted, and onFinished never
 * runs.
 */
package app.catalog;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduleStartTask extends Lambda implements Function0 {
    public final CatalogLoader loader;
    public final VodItem item;
    public final boolean preferInternal;
    public final Activity activity;
    public final boolean allowExternal;
    public final Function0<Unit> onFinished;

    @Override
    public Object invoke() {
        // getUrl runs on whichever thread invokes this action; only the launch itself moves to the
        // handler.
        String url = this.loader.getUrl(this.item, false);
        if (url != null) {
            CrashReporter instance = CrashReporter.INSTANCE;
            boolean preferInternal = this.preferInternal;
            CatalogLoader loader = this.loader;
            VodItem item = this.item;
            Activity activity = this.activity;
            boolean allowExternal = this.allowExternal;
            Function0<Unit> callback = this.onFinished;
            // The delay is -1, which is not positive, so the runnable is always sent with post and
            // runs as soon as the handler reaches it.
            long  longValue = Integer.valueOf(-1).longValue();
            PlayRunnable playRunnable = new PlayRunnable(null, null, null, preferInternal, loader, item, activity, url, allowExternal, callback);
            if (longValue <= 0) {
                CrashReporter.mainHandler.getValue().post(playRunnable);
            } else {
                CrashReporter.mainHandler.getValue().postDelayed(playRunnable, longValue);
            }
        }
        return Unit.INSTANCE;
    }

    public ScheduleStartTask(CatalogLoader loader, VodItem item, boolean preferInternal, Activity activity, boolean allowExternal, Function0<Unit> onFinished) {
        super(0);
        this.loader = loader;
        this.item = item;
        this.preferInternal = preferInternal;
        this.activity = activity;
        this.allowExternal = allowExternal;
        this.onFinished = onFinished;
    }
}
