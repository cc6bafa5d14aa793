/*
 * Reopens the channel manager screen in the stored activity, so any menu holding this action can
 * return to that screen by running it.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshCategoriesAction extends Lambda implements Function0 {

    public final ChannelManagerScreen screen;

    public final Activity activity;

    public RefreshCategoriesAction(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.screen = channelManagerScreen;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        this.screen.open(this.activity);
        return Unit.INSTANCE;
    }
}
