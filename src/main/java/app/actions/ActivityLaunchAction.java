/*
 * When invoked, this no-argument callback constructs a ChannelManagerDialog on the stored
 * activity. It hands the dialog a RefreshCategoriesAction built from the same screen and activity.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLaunchAction extends Lambda implements Function0 {
    public final Activity activity;

    public final ChannelManagerScreen launcher;

    public ActivityLaunchAction(Activity activity2, ChannelManagerScreen channelManagerScreen) {
        super(0);
        this.activity = activity2;
        this.launcher = channelManagerScreen;
    }

    @Override
    public Object invoke() {
        // The dialog is not assigned anywhere, so this callback keeps no reference to it after
        // returning.
        new ChannelManagerDialog(this.activity, null, null, new RefreshCategoriesAction(this.launcher, this.activity), true, 6);
        return Unit.INSTANCE;
    }
}
