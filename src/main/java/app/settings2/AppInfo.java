/*
 * Caches app and device facts in static fields that are filled on first use, and offers a few
 * small helpers around them. Each getter returns its cached field when it is set. Otherwise it
 * reads the package manager or the settings once and stores the result. adjustVolume steps either
 * a value on the live service or the system music stream, depending on Settings.nativeVolume.
 */
package app.settings2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.text.Html;

import java.util.Objects;

import app.catalog.PlaybackManager;
import app.catalog.StartupTask;
import kotlin.LazyKt;
import app.playback.AppContext;
import app.provider.AnalyticsLogger;
import app.provider.PlaybackEngine;
import app.settings.Settings;
import com.microsoft.appcenter.AppCenter;

public class AppInfo {
    public static volatile String cachedDeviceId;
    /** Read (and not used further) when the application starts. */
    public static volatile Integer cachedValue;
    public static volatile Long cachedInstallTime;
    public static Integer cachedVersionCode;
    public static AudioManager audioManager;
    /**
     * Holds IdGenerator.INSTANCE wrapped by LazyKt.lazyOf. That Lazy is already initialized, so
     * getValue does no work.
     */
    public static kotlin.Lazy store;

    /**
     * Returns true when a step was applied. Returns false when the system volume is fixed or a
     * SecurityException is thrown. Any volume that isn't positive counts as a step down.
     */
    public static boolean adjustVolume(int volume, PlaybackEngine engine) {
        try {
            if (Settings.nativeVolume.get(true)) {
                PlaybackManager manager = PlaybackManager.instance;
                StartupTask service = PlaybackManager.liveService;
                int current = service.getIntValue("121", 100);
                // Steps by 2 and clamps to 0..100. At 99, a positive volume gives 101, stored as
                // 100. At 1, a negative one gives -1, stored as 0.
                int target = current + (volume > 0 ? +2 : -2);
                service.putConfigValue("121", Math.max(0, Math.min(100, target)));
                engine.play();
            } else {
                if (audioManager == null) {
                    Object service = AppContext.application.getSystemService(Context.AUDIO_SERVICE);
                    audioManager = (AudioManager) service;
                }
                if (audioManager.isVolumeFixed()) {
                    return false;
                }
                // The volume is passed as the adjust direction. Flags 0 shows no volume UI.
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            }
            return true;
        } catch (SecurityException ex) {
            return false;
        }
    }

    static {
        IdGenerator generator = IdGenerator.INSTANCE;
        store = LazyKt.lazyOf(generator);
    }

    public static String stripHtml(String html) {
        if (html == null) return "";
        String plain = Html.fromHtml(html).toString();
        // Html.fromHtml leaves U+FFFC, the object replacement character, where an image stood, so
        // it is removed before trimming.
        if (plain.contains("\ufffc")) plain = plain.replace("\ufffc", "");
        return plain.trim();
    }

    public static long getInstallTime() {
        if (cachedInstallTime != null) return cachedInstallTime;
        try {
            PackageManager pm = AppContext.application.getPackageManager();
            if (pm != null) {
                PackageInfo info = pm.getPackageInfo(AppContext.application.getPackageName(), 0);
                if (info != null) {
                    cachedInstallTime = info.firstInstallTime;
                    return cachedInstallTime;
                }
            }
        } catch (Exception e) {
            AnalyticsLogger.trackError(e);
        }
        // Any failure, or a null manager or package info, falls back to the current time. That
        // time is cached, so later calls return the same value.
        cachedInstallTime = System.currentTimeMillis();
        return cachedInstallTime;
    }

    public static int getVersionCode() {
        if (cachedVersionCode == null) {
            try {
                PackageManager pm = AppContext.application.getPackageManager();
                cachedVersionCode = pm.getPackageInfo(AppContext.application.getPackageName(), 0).versionCode;
            } catch (Exception e) {
                // If the application itself is null, this throws from inside the catch block
                // instead of using the fallback code.
                Objects.requireNonNull(AppContext.application);
                cachedVersionCode = 138;
            }
        }
        return cachedVersionCode;
    }

    /**
     * Only a null stored id triggers generation. An empty stored id is cached and returned as is.
     * A generated id is saved through Settings.defaults and sent to AppCenter as the user id in
     * encoded form.
     */
    public static String getDeviceId() {
        if (cachedDeviceId == null) {
            synchronized (AppInfo.class) {
                Settings setting = Settings.deviceId;
                String id = setting.getValue(false);
                if (id == null || id.isEmpty()) {
                    if (id == null) {
                        id = IdGenerator.generate((IdGenerator) ((kotlin.Lazy) store).getValue(), 0, null, 3);
                        Settings.defaults.save(setting, id);
                        AppCenter.setUserId(IdGenerator.INSTANCE.encode(id));
                    }
                }
                cachedDeviceId = id;
            }
        }
        return cachedDeviceId;
    }

    public interface KeyValueStore {
    }

    /** The current time on the corrected clock (device time plus CrashReporter.clockOffset). */
    public static long currentTime() {
        return System.currentTimeMillis() + app.config.CrashReporter.clockOffset;
    }
}
