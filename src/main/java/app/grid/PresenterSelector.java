package app.grid;

import androidx.leanback.widget.y_2;
import androidx.leanback.widget.z_2;

/**
 * Every item gets the same presenter held by the controller.
 */
public final class PresenterSelector extends z_2 {
    public final GridItemController<Object> owner;

    public PresenterSelector(GridItemController<Object> controller) {
        this.owner = controller;
    }

    @Override
    public y_2 a(Object item) {
        return this.owner.childSelectedListener;
    }
}
