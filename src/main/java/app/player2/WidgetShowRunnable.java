/*
 * Task that sets up the channel-list widget for an activity and then finishes its setup, passing
 * any exception to the crash reporter.
 */
package app.player2;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;

public final class WidgetShowRunnable implements Runnable {
    public final Activity activity;
    public final ChannelListWidget widget;

    /**
     * The three weak references are not stored. The widget and activity are held strongly.
     */
    public WidgetShowRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ChannelListWidget channelListWidget, Activity activity) {
        this.widget = channelListWidget;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // setupWith must run first. If it throws, finishSetup is skipped.
            this.widget.setupWith(this.activity);
            ChannelListWidget.finishSetup(this.widget, this.activity);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
