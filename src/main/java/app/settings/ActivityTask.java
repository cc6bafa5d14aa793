package app.settings;

import android.app.Activity;

import app.settings2.AppUi;

/** Shows the state of the program guide (its last load) over the given activity. */
public final class ActivityTask implements Runnable, kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final Activity activity;

    public ActivityTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Object status = EpgStatusSummary.INSTANCE.invoke(new ServiceSetupState(activity));
        if (status != null) {
            AppUi.INSTANCE.showMessage(activity, status.toString(), null);
        }
    }

    /** Run as a task of the playback manager. */
    @Override
    public kotlin.Unit invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }
}
