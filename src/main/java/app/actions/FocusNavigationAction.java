/*
 * Moves selection and focus to a given VOD item in the owning fragment, choosing between its
 * directory grid and its item list. Group-like items go to the directory grid, but only while
 * showDirList is true. Every other item, and group-like items when the directory list is hidden,
 * goes to the item list.
 */
package app.actions;

import android.view.ViewGroup;

import java.util.Objects;

import app.channel.CategoryType;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.grid.GridItemController;
import app.media.parse.VodItem;

public final class FocusNavigationAction extends Lambda implements Function1 {
    public final VodFragment owner;

    @Override
    public Object invoke(Object obj) {
        VodItem vodItem = (VodItem) obj;
        if (this.owner.showDirList.getValue().booleanValue()) {
            CategoryType categoryType = vodItem.kind;
            // Group, DeferredGroup and SymlinkGroup are the three kinds treated as directory
            // entries.
            if (categoryType == CategoryType.Group || categoryType == CategoryType.DeferredGroup || categoryType == CategoryType.SymlinkGroup) {
                GridItemController<VodItem> gridItemController = this.owner.dirGridController;
                // A missing directory controller skips the selection, but focus is still requested
                // on the directory grid view, which must be non-null.
                if (gridItemController != null) {
                    gridItemController.selectItemOrFallback(vodItem, null);
                }
                ViewGroup dirGridView = this.owner.dirGridView;
                Objects.requireNonNull(dirGridView);
                dirGridView.requestFocus();
                return Unit.INSTANCE;
            }
        }
        // The item controller and list view are both required non-null, so this path throws if the
        // item list has not been set up.
        GridItemController<VodItem> gridItemController2 = this.owner.itemGridController;
        Objects.requireNonNull(gridItemController2);
        gridItemController2.selectItemOrFallback(vodItem, null);
        ViewGroup itemListView = this.owner.itemListView;
        Objects.requireNonNull(itemListView);
        itemListView.requestFocus();
        return Unit.INSTANCE;
    }

    public FocusNavigationAction(VodFragment owner) {
        super(1);
        this.owner = owner;
    }
}
