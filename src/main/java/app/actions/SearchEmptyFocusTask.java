/*
 * A Runnable for a VOD screen. Unless the watched view is gone or detached, it shows the
 * nothing-found search message in the screen's activity and moves focus to dirNameText. Any
 * exception goes to the crash reporter.
 */
package app.actions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.config.CrashReporter;
import app.playback.AppContext;
import app.settings2.AppUi;

import java.lang.ref.WeakReference;

import wl.ztv.R;

public final class SearchEmptyFocusTask implements Runnable {
    public final WeakReference viewRef;
    public final VodFragment screen;

    /* Shows the nothing-found message, then focuses the name text. Only the second weak reference is kept. */
    public SearchEmptyFocusTask(WeakReference firstRef, WeakReference viewRef, WeakReference thirdRef, VodFragment screen) {
        super();
        this.viewRef = viewRef;
        this.screen = screen;
    }

    @Override
    public final void run() {
        try {

            // A null reference skips the check, so the task always runs.
            if (this.viewRef != null) {
                View view = (View) this.viewRef.get();
                if (view == null || !view.isAttachedToWindow()) {
                    // skip if the view is gone or detached
                    return;
                }
            }

            AppUi ui = AppUi.INSTANCE;
            // requireActivity throws when the fragment is not attached to an activity; the catch
            // below reports that.
            FragmentActivity activity = this.screen.requireActivity();

            String message = AppContext.getContext().getString(R.string.error_search_nothing_found);
            ui.showMessage(activity, message, null);

            // Focus moves only after the message has been handed to the UI.
            this.screen.dirNameText.requestFocus();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
