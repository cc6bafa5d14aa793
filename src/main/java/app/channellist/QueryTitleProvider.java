/*
 * Base for panels whose menus come from two abstract hooks. fillMenu and fillSidebar are final and
 * only call onMenuCreated and onOptionsCreated, so subclasses fill the menus through the hooks
 * instead of overriding the fill methods.
 */
package app.channellist;

import androidx.leanback.widget.Presenter;

import app.player2.BottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A list panel with a title of its own (the archive browser's levels): its menus are filled by
 * onMenuCreated (the panel's menu) and onOptionsCreated (the side options).
 */
public abstract class QueryTitleProvider<H extends Presenter.ViewHolder, T> extends PanelCallbacks<H, T> {

    /**
     * onClose, sortEnabled and configEnabled go straight to PanelCallbacks; this class keeps no
     * state of its own.
     */
    public QueryTitleProvider(Function0<Unit> onClose, boolean sortEnabled, boolean configEnabled) {
        super(onClose, sortEnabled, configEnabled);
    }

    /** The title of the level that shows. */
    public abstract String getTitle();

    public abstract void onMenuCreated(BottomSheet menu);

    public abstract void onOptionsCreated(BottomSheet menu);

    @Override
    public final void fillMenu(BottomSheet menu) {
        onMenuCreated(menu);
    }

    @Override
    public final void fillSidebar(BottomSheet menu) {
        onOptionsCreated(menu);
    }
}
