/*
 * Looks a key up through the API, then opens the options menu or reports an error. ResolveLauncher
 * creates this action with a progress dialog already built. invoke sends one request whose only
 * parameter carries the key, then cancels that dialog. It either shows the error_occurred message
 * or posts an OptionsMenuRunnable that uses the returned message as the entry name.
 */
package app.cache;

import android.app.Activity;
import android.os.Handler;
import app.config.CrashReporter;
import app.net.ApiClient;
import app.player2.DelayedProgressDialog;
import app.playback.AppContext;
import app.playback.MessageDelayHelper;
import app.settings2.AppUi;
import app.strings.StringDecoder;
import java.util.Collections;
import java.util.Map;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ResolveAction extends Lambda implements Function0 {

    public final String key;
    public final DelayedProgressDialog loader;
    public final Activity activity;

    public ResolveAction(String key, DelayedProgressDialog loader, Activity activity) {
        super(0);
        this.key = key;
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ApiClient client = new ApiClient();
        StringDecoder.decode(-168476730177948L);
        String endpoint = StringDecoder.decode(-168498205014428L);
        // singletonMap gives an immutable one-entry map, so the request carries exactly one
        // parameter, the key.
        Map<String, String> params = Collections.singletonMap(
                StringDecoder.decode(-168549744621980L),
                this.key
        );
        ApiClient.ApiResult result = client.requestSync(endpoint, params, false);
        // message stays null both when the request fails and when it succeeds with a null message,
        // and the branch below treats the two cases alike.
        String message = null;
        if (result.success) {
            message = result.message;
        }
        // The dialog is cancelled before either branch so that it closes on success and failure
        // alike.
        loader.cancel();
        if (message == null) {
            AppUi ui = AppUi.INSTANCE;
            Activity act = this.activity;
            AppContext appContext = AppContext.INSTANCE;
            MessageDelayHelper.showDelayedMessage(R.string.error_occurred, -93886033148316L, ui, act, null);
        } else {
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            Activity act = this.activity;
            // With -1, the post branch below is always taken.
            Number delayNumber = Integer.valueOf(-1);
            long delay = delayNumber.longValue();
            OptionsMenuRunnable runnable = new OptionsMenuRunnable(null, null, null, act, message);
            if (delay <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(runnable);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(runnable, delay);
            }
        }
        return Unit.INSTANCE;
    }
}
