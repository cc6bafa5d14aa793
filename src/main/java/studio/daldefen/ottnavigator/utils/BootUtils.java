/*
 * Starts MainActivity when the device finishes booting, but only if the autoStart setting is on
 * and the app state is not already running. A launch failure is reported to AnalyticsLogger.
 */
package studio.daldefen.ottnavigator.utils;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.playback.AppContext;

import app.settings.Settings;

import app.provider.AnalyticsLogger;

import studio.daldefen.ottnavigator.MainActivity;

public final class BootUtils extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.QUICKBOOT_POWERON")) {
            // An off setting ends the receiver here, so booting launches nothing.
            if (!Settings.autoStart.get(false)) {
                return;
            }
            AppContext appContext = AppContext.instance;
            // This check keeps an app that is already running from being started a second time.
            if (!AppContext.get().getState().isRunning()) {
                try {
                    // FLAG_ACTIVITY_NEW_TASK is required when starting an activity
                    // from a receiver context.
                    context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Exception e) {
                    // The exception is logged and swallowed, so onReceive still returns normally.
                    AnalyticsLogger.trackError(e);
                }
            }
        }
    }
}
