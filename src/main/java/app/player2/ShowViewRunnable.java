/*
 * Posted task that makes a view visible, where visibility 0 is VISIBLE. It holds a strong
 * reference to the view, and any exception goes to the crash reporter instead of being thrown.
 */
package app.player2;

import android.view.View;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class ShowViewRunnable implements Runnable {
    public final View view;

    public ShowViewRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, View view2) {
        this.view = view2;
    }

    @Override
    public final void run() {
        try {
            this.view.setVisibility(0);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
