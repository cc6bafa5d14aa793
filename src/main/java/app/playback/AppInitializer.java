/*
 * Runs a one-time startup sequence as a no-argument Kotlin function. It tags the AppCenter user
 * with words derived from the device id, optionally initializes an SSL context, and sets one
 * system property and one security property. It then schedules an IntegrityCheck, starts the
 * resumed-activity monitor and may post a cast-initialization task to the main handler. Failures
 * in the SSL and property steps go to CrashReporter instead of propagating, so the later steps
 * still run.
 */
package app.playback;

import android.os.Handler;
import app.catalog.PlaybackManager;
import app.config.CrashReporter;
import app.config.ResumedActivityMonitor;
import com.microsoft.appcenter.AppCenter;
import app.provider.CastInitTask;
import app.provider.CastState2;
import app.settings.Settings;
import app.settings2.AppInfo;
import app.settings2.AppUi;
import app.settings2.RandomWords;

import app.strings.StringDecoder;
import java.security.SecureRandom;
import java.security.Security;
import javax.net.ssl.SSLContext;

public final class AppInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AppContext $app;

    public AppInitializer(AppContext app) {
        super(0);
        this.$app = app;
    }

    @Override
    public Object invoke() {
        RandomWords words = RandomWords.INSTANCE;
        String deviceId = AppInfo.getDeviceId();
        StringDecoder.decode(-6513513445788L);
        // AppCenter receives the device id after RandomWords.toWords turns it into words, not the
        // raw id.
        AppCenter.setUserId(words.toWords(deviceId));
        // The SSL step runs only when the SSL_INIT setting is on; false is passed as the default.
        if (Settings.isEnabled$default(Settings.SSL_INIT, false, 1, null)) {
            try {
                SSLContext context = SSLContext.getInstance(StringDecoder.decode(-239403820104092L));
                if (context != null) {
                    // Null key and trust managers are passed with a fresh SecureRandom; any
                    // exception, such as an unknown protocol name, is reported and startup
                    // continues.
                    context.init(null, null, new SecureRandom());
                }
            } catch (Exception e) {
                CrashReporter.INSTANCE.reportCrash(e, null);
            }
        }
        try {
            System.setProperty(StringDecoder.decode(-239420999973276L), StringDecoder.decode(-239528374155676L));
            Security.setProperty(StringDecoder.decode(-239554143959452L), StringDecoder.decode(-239700172847516L));
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, null);
        }
        PlaybackManager manager = PlaybackManager.instance;
        // The integrity check is handed to PlaybackManager with the value 10 rather than run
        // inline here.
        manager.scheduleCallback(10, new IntegrityCheck(this.$app));
        ResumedActivityMonitor dispatcher = this.$app.dispatcher;
        // The dispatcher field may be null, in which case monitoring is simply not started.
        if (dispatcher != null) {
            dispatcher.start();
        }
        AppContext context = this.$app;
        boolean castSetting = Settings.isEnabled$default(Settings.CAST_INIT, false, 1, null);
        // Cast setup needs three conditions: the setting is on, no cast session is already
        // connected, and the UI is not in TV mode.
        if (castSetting && !CastState2.connected && !AppUi.INSTANCE.isTvMode()) {
            CrashReporter reporter = CrashReporter.INSTANCE;
            // With the delay fixed at -1, the delay <= 0 test holds and the task is posted to the
            // main handler without delay.
            long delay = Integer.valueOf(-1).longValue();
            CastInitTask task = new CastInitTask(null, null, null, context);
            if (delay <= 0L) {
                ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
