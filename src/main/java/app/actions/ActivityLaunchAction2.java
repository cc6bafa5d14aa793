/*
 * Defers a call to the screen's showMenu with a captured activity, so it can be passed wherever a
 * no-argument Kotlin function is expected; invoking it returns Unit.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLaunchAction2 extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelManagerScreen launcher;

    public ActivityLaunchAction2(ChannelManagerScreen channelManagerScreen, Activity activity2) {
        super(0);
        this.launcher = channelManagerScreen;
        this.activity = activity2;
    }

    @Override
    public Object invoke() {
        this.launcher.showMenu(this.activity);
        return Unit.INSTANCE;
    }

}
