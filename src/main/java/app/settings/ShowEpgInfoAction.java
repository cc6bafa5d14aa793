/*
 * Click action for the schedule EPG reload item. It takes the activity from the setup state and
 * posts a new ShowEpgAction for that activity to the shared PlaybackManager with the value 10. It
 * then returns Unit.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import app.catalog.PlaybackManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowEpgInfoAction extends Lambda implements Function1 {
    public static final ShowEpgInfoAction INSTANCE = new ShowEpgInfoAction();

    @Override
    public Object invoke(Object o1) {
        Activity activity = ((ServiceSetupState) o1).activity;
        PlaybackManager manager = PlaybackManager.INSTANCE;
        ShowEpgAction task = new ShowEpgAction(activity);
        manager.post(10, task);
        return Unit.INSTANCE;
    }

    public ShowEpgInfoAction() {
        super(1);
    }
}
