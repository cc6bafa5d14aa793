/*
 * Blocks its thread until the corrected clock reaches a time from NativeLib and ReadinessCheck
 * reports ready, or until the STARTUP_TIMEOUT setting, in seconds, runs out. It then schedules
 * StartupLambda and loads the cached EPG entry. The entry is dropped once TimeMath.add(3, ...) of
 * its timestamp is past, and a DispatchAction is dispatched when no attribute value is found.
 */
package app.playback;

import java.util.Map;

import app.catalog.PlaybackManager;
import app.config.CrashReporter;
import app.settings.ServiceSettings;
import app.settings.Settings;
import app.settings2.DispatchAction;
import app.settings2.ReadinessCheck;
import app.storage.CacheEntry;
import app.storage.CacheKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.NativeLib;

public final class StartupWaitLambda extends Lambda implements Function0 {
    public static final StartupWaitLambda INSTANCE = new StartupWaitLambda();

    @Override
    public Object invoke() {
        CrashReporter crashReporter = CrashReporter.instance;
        // All times add CrashReporter.clockOffset, so every comparison uses the same corrected
        // clock.
        long now = System.currentTimeMillis() + CrashReporter.clockOffset;
        long notBefore = NativeLib.instance.k();
        // Wait until the clock passes the native start time and the check succeeds, or the configured timeout elapses
        if (now < notBefore || !ReadinessCheck.instance.isReady(false)) {
            long waitStart = System.currentTimeMillis() + CrashReporter.clockOffset;
            int firstPass = 0;
            // The timeout is read on each pass, so a setting of 5 ends the loop at most about 5
            // 000 ms after waitStart, even if still not ready.
            do {
                if (firstPass == 0) {
                    firstPass = 1;
                }
                try {
                    // Polls every 100 ms; an interrupt only cuts the current sleep short.
                    Thread.sleep(100L);
                } catch (InterruptedException ignored) {
                }
                CrashReporter reporter = CrashReporter.instance;
            } while (!(Settings.getInt(Settings.STARTUP_TIMEOUT, false, 1, null) * 1000L + waitStart
                    < System.currentTimeMillis() + CrashReporter.clockOffset)
                    && (System.currentTimeMillis() + CrashReporter.clockOffset < NativeLib.instance.k()
                            || !ReadinessCheck.instance.isReady(false)));
        }
        ServiceSettings.Companion companion = ServiceSettings.Companion.instance;
        PlaybackManager.instance.runAsync(app.lazy.Closeables.hours(5), StartupLambda.INSTANCE);
        CacheEntry cacheEntry = CacheKey.CACHE_EPG.load();
        if (cacheEntry != null) {
            CrashReporter reporter = CrashReporter.instance;
            if (TimeMath.add(3, app.lazy.Closeables.seconds(cacheEntry.timestamp)) < System.currentTimeMillis() + CrashReporter.clockOffset) {
                // A stale entry is treated as absent, so its attributes are not consulted.
                cacheEntry = null;
            }
        }
        Map<String, String> attributes;
        String str;
        if (cacheEntry != null && (attributes = cacheEntry.attributes) != null) {
            str = attributes.get(app.strings.StringDecoder.decode(-239390935202204L));
        } else {
            str = null;
        }
        // The dispatch runs both when there is no entry and when the entry lacks the attribute.
        if (str == null) {
            CrashReporter.runAsync(CrashReporter.instance, 0L, new DispatchAction(cacheEntry, str, null), 1);
        }
        return Unit.INSTANCE;
    }

    public StartupWaitLambda() {
        super(0);
    }
}
