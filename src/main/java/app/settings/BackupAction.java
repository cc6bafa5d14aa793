/*
 * Makes one backup attempt per invoke: SettingsSyncer builds a payload with includeSettings passed
 * through, and whether it is null decides the path. With no payload, a nothing_to_backup message
 * is shown and the DelayedProgressDialog is cancelled at once. Otherwise the payload goes out
 * through ApiClient.requestSync, and a BackupResultTask carrying the dialog, the message and the
 * host is posted to the main handler.
 */
package app.settings;

import android.app.Activity;
import android.os.Handler;
import app.cache.SettingsSyncer;
import app.config.CrashReporter;
import app.net.ApiClient;
import app.player2.DelayedProgressDialog;
import app.playback.AppContext;
import app.playback.MessageHelper;
import app.settings2.AppUi;
import app.strings.StringDecoder;
import java.util.Collections;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class BackupAction extends Lambda<Unit> implements Function0<Unit> {
    public final DelayedProgressDialog callback;
    public final ServiceSetupState host;
    public final boolean includeSettings;

    public BackupAction(boolean includeSettings, ServiceSetupState host, DelayedProgressDialog callback) {
        super(0);
        this.includeSettings = includeSettings;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        String payload = new SettingsSyncer().buildPayload(includeSettings);
        String errorMessage = null;
        // A null payload shows the message and makes no network call, so no BackupResultTask is
        // created on this path.
        if (payload == null) {
            AppUi appUi = AppUi.INSTANCE;
            Activity activity = this.host.activity;
            AppContext appContext = AppContext.INSTANCE;
            MessageHelper.showStringMessage(R.string.nothing_to_backup, appUi, activity, null);
            // With no result task to close it, the progress dialog is cancelled here.
            this.callback.cancel();
        } else {
            ApiClient apiClient = new ApiClient();
            StringDecoder.decode(-168377945930140L);
            // The payload travels as the value of a one-entry map; the returned ApiResult is read
            // right away, so this thread waits for the request to finish.
            ApiClient.ApiResult result = apiClient.requestSync(StringDecoder.decode(-168399420766620L),
                    Collections.singletonMap(StringDecoder.decode(-168455255341468L), payload), true);
            // result.message is forwarded only when success is true; after a failed request the
            // task receives null instead.
            if (result.success) {
                errorMessage = result.message;
            }
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            DelayedProgressDialog dialog = this.callback;
            ServiceSetupState host = this.host;
            // -1 is not above 0, so the task is posted without delay.
            long longValue = Integer.valueOf(-1).longValue();
            BackupResultTask task = new BackupResultTask(null, null, null, dialog, errorMessage, host);
            if (longValue <= 0) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, longValue);
            }
        }
        return Unit.INSTANCE;
    }
}
