/*
 * Main-thread completion step of a VOD search: it cancels the progress dialog, then opens the
 * found VodItem in the fragment or, when the result is null, shows a nothing-found message on the
 * fragment's activity. Any exception in these steps goes to CrashReporter instead of leaving run.
 */
package app.actions;

import androidx.fragment.app.FragmentActivity;

import app.media.parse.VodItem;
import app.config.CrashReporter;
import app.player2.DelayedProgressDialog;
import app.playback.AppContext;
import app.settings2.AppUi;

import java.lang.ref.WeakReference;

import wl.ztv.R;

public final class SearchRunnable implements Runnable {
    public final DelayedProgressDialog worker;
    public final VodItem result;
    public final VodFragment fragment;

    public SearchRunnable(WeakReference reference, WeakReference reference1, WeakReference reference2,
            DelayedProgressDialog delayedProgressDialog, VodItem vodItem, VodFragment vodFragment) {
        this.worker = delayedProgressDialog;
        this.result = vodItem;
        this.fragment = vodFragment;
    }

    @Override
    public final void run() {
        try {
            // The dialog is cancelled before either branch, so it closes whether or not something
            // was found.
            this.worker.cancel();
            VodItem vodItem = this.result;
            if (vodItem != null) {
                VodFragment.navigateTo$default(this.fragment, vodItem, null, false, 6);
            } else {
                AppUi instance = AppUi.INSTANCE;
                // getActivity returns null while the fragment is not attached, and that null goes
                // to showMessage as it is.
                FragmentActivity activity = this.fragment.getActivity();
                instance.showMessage(activity, AppContext.get().getString(R.string.error_search_nothing_found), null);
            }
        } catch (Exception all) {
            CrashReporter.INSTANCE.reportCrash(all, null);
        }
    }
}
