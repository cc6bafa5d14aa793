/*
 * Opens the menu of a newly built ChannelManagerScreen that shares only the onClose callback with
 * the stored screen. The other two constructor arguments are passed as null, so nothing else from
 * the stored screen is handed over, and the stored screen itself is not shown again.
 */
package app.actions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCategoriesCopyAction extends Lambda implements Function0 {
    public final Activity activity;
    public final ChannelManagerScreen controller;

    public OpenCategoriesCopyAction(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.controller = channelManagerScreen;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        new ChannelManagerScreen(this.controller.onClose, null, null, 6).showMenu(this.activity);
        return Unit.INSTANCE;
    }
}
