/*
 * Hands the leanback grid the controller's childSelectedListener as the presenter for every item,
 * whatever the item is.
 */
package app.grid;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

/**
 * Every item gets the same presenter held by the controller.
 */
public final class ItemPresenterSelector extends PresenterSelector {
    public final GridItemController<?> owner;

    public ItemPresenterSelector(GridItemController<?> controller) {
        this.owner = controller;
    }

    @Override
    public Presenter getPresenter(Object item) {
        return this.owner.childSelectedListener;
    }
}
