/*
 * Dialog that records its id in its BaseActivity host's concurrent set while shown, so while an id
 * is recorded another TrackedDialog with that id on the same activity will not show. show adds the
 * id just before showing; release removes it and then runs onDismiss. Hosts that are not a
 * BaseActivity, or that have no set, skip the tracking.
 */
package app.player2;

import android.app.Activity;
import android.app.Dialog;

import java.util.concurrent.ConcurrentSkipListSet;

import app.launcher.BaseActivity;

public final class TrackedDialog extends Dialog {

    public final Activity activity;
    /** The same activity, under the name the palette screen uses. */
    public final Activity owner;
    public final int id;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss;

    @Override
    public void show() {
        Activity host = activity;
        BaseActivity baseActivity = ((host instanceof BaseActivity) ? (BaseActivity) host : null);

        // a dialog with the same id is already shown
        ConcurrentSkipListSet<Integer> shownIds;
        // Showing is skipped when the id is already recorded, the activity is finishing or this
        // dialog is already visible, and nothing is recorded in those cases.
        if (baseActivity != null && (shownIds = baseActivity.intSet) != null && shownIds.contains(id)) {
            return;
        }

        boolean isFinishing = baseActivity != null && baseActivity.isFinishing();
        if (isFinishing) {
            return;
        }
        if (isShowing()) {
            return;
        }

        if (baseActivity != null) {
            ConcurrentSkipListSet<Integer> intSet = baseActivity.intSet;
            if (intSet != null) {
                intSet.add(id);
            }
        }
        // Both listeners are installed on each successful show, replacing any set earlier.
        setOnDismissListener(new OnDismissForwarder(this));
        setOnCancelListener(new OnCancelForwarder(this));
        super.show();
    }

    public final void release() {
        Activity host = this.activity;
        BaseActivity activity = (host instanceof BaseActivity) ? (BaseActivity) host : null;

        if (activity != null) {
            ConcurrentSkipListSet<Integer> _intSet = activity.intSet;
            if ((_intSet != null)) {
                _intSet.remove(id);
            }
        }

        // The id is removed before onDismiss runs; a null onDismiss is skipped.
        kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss = this.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    public TrackedDialog(Activity activity, int id, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss) {
        super(activity);
        this.activity = activity;
        this.owner = activity;
        this.id = id;
        this.onDismiss = onDismiss;
    }
}
