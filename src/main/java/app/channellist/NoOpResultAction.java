/*
 * Three-argument default for PanelCallbacks.onResultSelected that drops the title, items and
 * selected item; SearchPanel.HeaderViews replaces it with one that fills the grid.
 */
package app.channellist;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class NoOpResultAction extends Lambda implements Function3 {
    public static final NoOpResultAction INSTANCE = new NoOpResultAction();

    @Override
    public Object invoke(Object title, Object items, Object selected) {
        return Unit.INSTANCE;
    }

    public NoOpResultAction() {
        super(3);
    }
}
