/*
 * Returns to the host's main menu: invoke calls showMenu on the captured ChannelManagerScreen with
 * the captured activity. ManageCategoriesMenuAction uses it as the back action of its category
 * list.
 */
package app.actions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ManageCategoriesAction extends Lambda implements Function0 {
    public final ChannelManagerScreen $host;
    public final Activity $activity;

    public ManageCategoriesAction(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.$host = channelManagerScreen;
        this.$activity = activity;
    }

    @Override
    public Object invoke() {
        this.$host.showMenu(this.$activity);
        return Unit.INSTANCE;
    }
}
