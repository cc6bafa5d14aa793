/*
 * On invoke, constructs a ChannelManagerDialog for the captured activity and category, passing an
 * ActivityLaunchAction2 that calls the screen's showMenu with the same activity. The dialog object
 * is not kept; creating it is the whole effect here.
 */
package app.actions;

import android.app.Activity;

import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenDialogAction extends Lambda implements Function0 {
    public final Activity activity;
    public final Category entry;
    public final ChannelManagerScreen launcher;

    public OpenDialogAction(Activity activity2, Category category, ChannelManagerScreen channelManagerScreen) {
        super(0);
        this.activity = activity2;
        this.entry = category;
        this.launcher = channelManagerScreen;
    }

    @Override
    public Object invoke() {
        new ChannelManagerDialog(this.activity, this.entry, null, new ActivityLaunchAction2(this.launcher, this.activity), true, 4);
        return Unit.INSTANCE;
    }

}
