/*
 * Opens a fresh VOD screen that starts at the current item of an existing VodFragment.
 * VodFragment.reopenLater posts it only for a MainActivity host, and the cast in run relies on
 * that. The new fragment's initialItem is set before MainFragment.openScreen shows it under the
 * name "vod". Any exception, including one from a null current item, goes to CrashReporter.
 */
package app.actions;

import java.lang.ref.WeakReference;
import java.util.Objects;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;
import app.config.CrashReporter;
import app.media.parse.VodItem;

public final class OpenVodRunnable implements Runnable {

    public final androidx.fragment.app.FragmentActivity activity;
    public final VodFragment fragment;

    public OpenVodRunnable(WeakReference reference, WeakReference reference2, WeakReference reference3, androidx.fragment.app.FragmentActivity session, VodFragment vodFragment) {
        this.activity = session;
        this.fragment = vodFragment;
    }


    @Override
    public final void run() {
        try {
            MainFragment fragment = ((MainActivity) activity).getFragment();
            if (fragment == null) {
                return;
            }

            VodFragment v1 = new VodFragment();
            VodItem v2 = this.fragment.currentItem;
            Objects.requireNonNull(v2);
            v1.initialItem = v2;

            fragment.openScreen("vod", v1, false, BitFlagCheck.INSTANCE);
        } catch (Exception exception) {
            CrashReporter.INSTANCE.reportCrash(exception, null);
        }
    }
}
