/*
 * Action that ignores its argument, calls ChannelGrouper.INSTANCE.refresh() and returns Unit; its
 * body is identical to RefreshDataAction's, so a change to one does not carry over to the other.
 */
package app.settings;

import app.catalog.ChannelGrouper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearDatabaseAction extends Lambda implements Function1 {
    public static final ClearDatabaseAction INSTANCE = new ClearDatabaseAction();

    @Override
    public Object invoke(Object o) {
        ChannelGrouper.INSTANCE.refresh();
        return Unit.INSTANCE;
    }

    public ClearDatabaseAction() {
        super(1);
    }
}
