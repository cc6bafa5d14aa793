/*
 * A Runnable that sets the quick-switch view to GONE after checking a weakly held view; the weak
 * reference lets that view be collected while the task waits. A null reference counts as live, so
 * the view is then hidden. Any exception is sent to CrashReporter instead of leaving run.
 */
package app.preview;

import android.view.View;

import app.config.CrashReporter;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.ui.views.ChannelInfoQuickSwitchView;

// Hides the quick-switch view unless the referenced view is gone or detached.
public final class QuickSwitchHider implements Runnable {
    public final WeakReference viewRef;
    public final ChannelInfoQuickSwitchView view;

    @Override public final void run() {
        try {
            boolean viewDead = false;
            if (viewRef != null) {
                Object target = viewRef.get();
                if (target == null) viewDead = true;
                else if (!((View) target).isAttachedToWindow()) viewDead = true;
            }
            if (!viewDead) this.view.setVisibility(View.GONE);
        } catch (Exception e) { CrashReporter.INSTANCE.reportCrash(e, null); }
    }

    public QuickSwitchHider(WeakReference weakReference2, WeakReference weakReference, WeakReference listRef, ChannelInfoQuickSwitchView channelInfoQuickSwitchView) {
        this.viewRef = weakReference;
        this.view = channelInfoQuickSwitchView;
    }
}
