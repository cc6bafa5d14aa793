/*
 * Base class for what a SearchPanel needs from its owner: item filtering, selection, sorting,
 * menus and the presenters for the grid. The mutable hooks start as shared no-op functions so they
 * can be called at once, and SearchPanel.HeaderViews later replaces onItemFocused and
 * onResultSelected with its own. sortEnabled and configEnabled decide whether the panel's sort and
 * config buttons are shown.
 */
package app.channellist;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import java.util.List;

import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.grid.ViewHolderAdapter;
import kotlin.Unit;
import app.player2.BottomSheet;

public abstract class PanelCallbacks<H extends Presenter.ViewHolder, T> {
    public final Function0<Unit> onClose;
    public final boolean sortEnabled;
    public final boolean configEnabled;
    public Function3<? super String, ? super List<? extends T>, ? super T, Unit> onResultSelected;
    public Function1<? super Program, Unit> onChannelInfo;
    public Function1<? super Channel, Unit> onProgramInfo;
    public Function0<Unit> onReload;
    public Function1<Object, Unit> onItemFocused;

    public PanelCallbacks(Function0<Unit> onClose, boolean sortEnabled, boolean configEnabled) {
        this.onClose = onClose;
        this.sortEnabled = sortEnabled;
        this.configEnabled = configEnabled;
        this.onResultSelected = NoOpResultAction.INSTANCE;
        this.onChannelInfo = NoOpChannelInfo.INSTANCE;
        this.onProgramInfo = NoOpProgramInfo.INSTANCE;
        this.onReload = NoOpAction.INSTANCE;
        this.onItemFocused = IgnoreItem.INSTANCE;
    }

    public abstract void reload();

    /**
     * Every item passes by default; ExcludeFilter and ItemDescriptionFilter both ask this method.
     */
    public boolean accepts(Object item) {
        return true;
    }

    public abstract void onItemSelected(T item);

    /** onItemSelected under the name the panel's keys use (long press and MENU). */
    public final void onSelected(T item) {
        onItemSelected(item);
    }

    /** The left key leaves the panel: it closes as its close callback says. */
    public void onLeave() {
        // onClose may be null, and then leaving the panel does nothing.
        if (onClose != null) {
            onClose.invoke();
        }
    }

    public abstract void onSortRequested();

    public abstract void fillMenu(BottomSheet menu);

    public abstract void fillSidebar(BottomSheet menu);

    /**
     * Both presenter factories return null unless overridden, and SearchPanel passes their results
     * to GridItemController as they are.
     */
    public ViewHolderAdapter<H, T> createPresenter() {
        return null;
    }

    public PresenterSelector createPresenterSelector() {
        return null;
    }
}
