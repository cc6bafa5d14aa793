/*
 * Decides whether a key string should start a channel, and returns the result as a Boolean. A key
 * equal to the requester's stored key, but not the HUD key, stamps the request time. That match,
 * or the auto-start key, then reads a pending flag; the flag is cached in FlagCache after its
 * first read. When the flag is set, it is cleared and a channel-open task is posted on the main
 * handler.
 */
package studio.daldefen.ottnavigator;

import android.app.Activity;
import android.os.Handler;

import catalog.ChannelOpenTask;
import app.catalog.FlagCache;
import app.catalog.PermissionRequester;

import kotlin.jvm.internal.Intrinsics;

import app.config.CrashReporter;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.settings.Settings;

import app.settings2.StringUtils;

public final class ChannelStartGuard extends Lambda implements Function1 {
    public final Activity activity;

    public ChannelStartGuard(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        PermissionRequester permissionRequester = PermissionRequester.INSTANCE;
        boolean sameKey = Intrinsics.areEqual(str, StringUtils.nullIfEmpty(PermissionRequester.lazyKey.getValue()));
        boolean z = true;
        boolean matched;
        // A key that also equals the HUD key vetoes this branch, so such a key never stamps the
        // request time.
        if (!sameKey || Intrinsics.areEqual(str, Settings.hudKey.getString())) {
            matched = false;
        } else {
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            // The stamp adds the reporter's clock offset, so it uses the same corrected time base
            // as the other timestamps taken with that offset.
            PermissionRequester.lastRequestTime = System.currentTimeMillis() + CrashReporter.clockOffset;
            matched = true;
        }
        // Only a requester match or the auto-start key lets the call go on. Any other key returns
        // false with no side effects.
        if (!matched && !Intrinsics.areEqual(str, Settings.getString$default(Settings.autoStartKey, false, 1, null))) {
            z = false;
        } else {
            Activity activity = this.activity;
            Boolean cached = FlagCache.pending;
            boolean pending;
            // A null cache means the flag has not been read yet. The stored setting is then loaded
            // once and memoized for later calls.
            if (cached == null) {
                pending = Settings.getBoolean$default(Settings.pendingKey, false, 1, null);
                FlagCache.pending = pending;
            } else {
                pending = cached;
            }
            if (pending) {
                Settings.SettingsDefaults defaults = Settings.defaults;
                Settings pendingKey = Settings.pendingKey;
                Boolean off = Boolean.FALSE;
                // The flag is cleared in both the settings store and the cache before posting. A
                // later matching key then reads false and does not post the task again.
                defaults.put(pendingKey, off);
                FlagCache.pending = off;
                CrashReporter crashReporter = CrashReporter.INSTANCE;
                long delay = -1;
                ChannelOpenTask task = new ChannelOpenTask(null, null, null, activity);
                // a non-positive delay posts the task right away
                if (delay <= 0L) {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
                } else {
                    ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
                }
            }
        }
        return Boolean.valueOf(z);
    }
}
