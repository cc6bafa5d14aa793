package app.grid;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.t_2;

import app.function.Function1;
import app.function.Function2;

/**
 * Reports the clicked position and item to the owning controller.
 */
public final class ItemClickListener implements t_2, androidx.leanback.widget.b_2.e_2 {
    public final GridItemController owner;

    public ItemClickListener(GridItemController owner, int mask) {
        this.owner = owner;
    }

    public void a(ViewGroup parent, View view, int position, long id) {

        GridItemController controller = this.owner;
        Function2 callback = controller.onRangeChanged;
        if (callback != null) {
            // Range callback receives the position and the list size, even when the position is
            // -1.
            int size = controller.itemList.b();
            callback.invoke(position, size);
        }
        // -1 means no item, so no lookup is done for it.
        if (position != -1) {

            Function1 callback2 = controller.onItemSelected;
            if (callback2 != null) {
                Object item = controller.itemList.b.get(position);
                callback2.invoke(item);
            }
        }
    }
}
