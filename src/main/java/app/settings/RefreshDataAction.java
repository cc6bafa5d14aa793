/*
 * Action that ignores its argument, calls ChannelGrouper.INSTANCE.refresh() and returns Unit, the
 * same body as ClearDatabaseAction.
 */
package app.settings;

import app.catalog.ChannelGrouper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RefreshDataAction extends Lambda implements Function1 {
    public static final RefreshDataAction INSTANCE = new RefreshDataAction();

    @Override
    public Object invoke(Object o) {
        ChannelGrouper.INSTANCE.refresh();
        return Unit.INSTANCE;
    }

    public RefreshDataAction() {
        super(1);
    }
}
