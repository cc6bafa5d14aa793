/*
 * Deferred call that opens the channel manager screen's menu on the stored activity; it takes no
 * argument and returns Unit. BuildCategoriesMenuAction passes one of these to its bottom sheet,
 * bound to the same screen and activity.
 */
package app.actions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCategoriesAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelManagerScreen controller;

    public OpenCategoriesAction(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.controller = channelManagerScreen;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.controller.showMenu(this.activity);
        return Unit.INSTANCE;
    }
}
