/*
 * Sends App Center analytics events and crash reports, with events gated by a cached analytics
 * setting. Most helpers pass an event name plus key/value pairs to trackEvent, while logSetting,
 * logMetadata and logCustomEvent build their map directly. Every event path checks
 * isAnalyticsEnabled and sends nothing when it is false. Session and playback helpers also emit a
 * screen event through logScreen. trackError is not gated: it shows a message for a corrupt or
 * full SQLite database and filters out network, memory and dead-system failures before
 * Crashes.trackError.
 */
package app.provider;

import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteFullException;
import android.os.Build;
import android.os.DeadSystemException;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashMap;

import javax.net.ssl.SSLException;

import app.settings.Settings;
import app.settings2.AppUi;
import app.strings.StringDecoder;

public class AnalyticsLogger {
    /**
     * Cached setting, where null means not read yet; being public and static, it can be reset to
     * null to force a fresh read.
     */
    public static Boolean analyticsEnabled = null;

    public static boolean isAnalyticsEnabled() {
        if (analyticsEnabled != null) {
            return analyticsEnabled;
        }
        // Read once with a default of true, so later changes to the setting go unseen while the
        // cache holds a value.
        analyticsEnabled = Settings.analytics.getBoolean(true);
        return analyticsEnabled;
    }

    public static void trackEvent(String name, Object... keys) {
        if (isAnalyticsEnabled()) {
            HashMap<String, String> map = new HashMap<>();
            // Arguments are read as alternating property keys and values
            for (int i = 0; i < keys.length; ++i) {
                // Pairs are taken at odd indices, with the previous element as key. For ("a", 1,
                // "b") only i=1 fires, giving a→"1", and the trailing "b" is dropped. A repeated
                // key overwrites the earlier value.
                if (i % 2 == 1) {
                    Object key = keys[i - 1];
                    Object value = keys[i];
                    // A null key or value becomes a fixed decoded string instead of being skipped;
                    // other objects go through toString.
                    String k = key == null ? StringDecoder.decode(-3309467842972L) : key.toString();
                    String v = value == null ? StringDecoder.decode(-3313762810268L) : value.toString();
                    map.put(k, v);
                }
            }
            Analytics.trackEvent(name, map);
        }
    }

    public static void trackError(Throwable t) {
        if (t instanceof SQLiteDatabaseCorruptException) {
            // A corrupt database only shows a message and returns, so it is never sent as a crash
            // report.
            AppUi.INSTANCE.showMessage(null, StringDecoder.decode(-706717661596L), null);
            return;
        }
        if (t instanceof SQLiteFullException) {
            // A full database shows a message but falls through, so it is still reported unless
            // filtered below.
            AppUi.INSTANCE.showMessage(null, StringDecoder.decode(-917171059100L), null);
        }
        // The error and its direct cause are both checked, so a wrapped SocketException is skipped
        // too; a null cause fails every instanceof and counts as reportable.
        if (!isIgnorableError(t) && !isIgnorableError(t.getCause())) {
            Crashes.trackError(t, null, null);
        }
    }

    // Network failures, out-of-memory and a dead system are not sent as crash reports
    public static boolean isIgnorableError(Throwable t) {
        boolean b = t instanceof SocketTimeoutException || t instanceof SocketException || t instanceof UnknownHostException || t instanceof MalformedURLException || t instanceof SSLException || t instanceof FileNotFoundException || t instanceof OutOfMemoryError;
        // DeadSystemException exists only from API 24, so it is tested only there and only when no
        // earlier type matched.
        if (Build.VERSION.SDK_INT >= 24 && !b) {
            return t instanceof DeadSystemException;
        }
        return b;
    }

    public static void logSessionStart() {
        trackEvent(StringDecoder.decode(-255746095516L));
        logScreen(StringDecoder.decode(-341645441436L));
    }

    /** Reports a caught error, as trackError does. */
    public static void report(Throwable t) {
        trackError(t);
    }

    /** An event with no properties. */
    public static void log(String name) {
        trackEvent(name);
    }

    /** An event with one property, key and value. */
    public static void logEvent(String name, String key, String value) {
        trackEvent(name, key, value);
    }

    /** A custom event whose value is not text (an id). */
    public static void logCustomEvent(String name, Object value) {
        // String.valueOf gives "null" for a null value and returns a String, so this resolves to
        // the (String, String) overload.
        logCustomEvent(name, String.valueOf(value));
    }

    /** An event of a category with its action; the first argument is not used. */
    public static void event(Object context, String category, String action) {
        logCustomEvent(category, action);
    }

    public static void logChannel(String channelName) {
        logChannelEvent(channelName);
    }

    public static void logChannelEvent(String channelName) {
        trackEvent(StringDecoder.decode(-3176323856796L), StringDecoder.decode(-3253633268124L), channelName);
    }

    public static void logSessionStop() {
        trackEvent(StringDecoder.decode(-139781978524L));
        logScreen(StringDecoder.decode(-212796422556L));
    }

    public static void logVideoEvent(String videoName) {
        trackEvent(StringDecoder.decode(-1501286611356L), StringDecoder.decode(-1570006088092L), videoName);
    }

    public static void logSetting(String key, boolean value) {
        if (isAnalyticsEnabled()) {
            HashMap<String, String> map = new HashMap<>();
            map.put(StringDecoder.decode(-2703877454236L), key);
            map.put(StringDecoder.decode(-2733942225308L), StringDecoder.decode(value ? -2768301963676L : -2776891898268L));
            Analytics.trackEvent(StringDecoder.decode(-2785481832860L), map);
        }
    }

    public static void logPlayback(String name) {
        trackEvent(StringDecoder.decode(-397480016284L), "name", name);
        logScreen(StringDecoder.decode(-457609558428L));
    }

    public static void logMetadata(String key, String name, String mediaType) {
        if (isAnalyticsEnabled()) {
            HashMap<String, String> map = new HashMap<>();
            map.put(StringDecoder.decode(-2583618369948L), key);
            map.put(StringDecoder.decode(-2605093206428L), name);
            map.put(StringDecoder.decode(-2626568042908L), mediaType);
            Analytics.trackEvent(StringDecoder.decode(-2660927781276L), map);
        }
    }

    public static void logScreen(String screenName) {
        trackEvent(StringDecoder.decode(-2132646803868L), StringDecoder.decode(-2205661247900L), screenName);
    }

    public static void logCustomEvent(String category, String action) {
        if (isAnalyticsEnabled()) {
            // The category becomes the single property key and the action its value, all under one
            // fixed event name.
            Analytics.trackEvent(StringDecoder.decode(-71062501788L), Collections.singletonMap(category, action));
        }
    }
}
