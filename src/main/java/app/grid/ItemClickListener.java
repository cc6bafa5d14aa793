/*
 * Reacts to a Leanback grid owned by a GridItemController. Selection changes report the position
 * and list size to onRangeChanged and the selected item to onItemSelected, and page keys the grid
 * leaves unhandled move the selection by a page.
 */
package app.grid;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.OnChildSelectedListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements OnChildSelectedListener, androidx.leanback.widget.BaseGridView.OnUnhandledKeyListener {
    public final GridItemController owner;

    public ItemClickListener(GridItemController owner, int mask) {
        this.owner = owner;
    }

    public void onChildSelected(ViewGroup parent, View view, int position, long id) {

        GridItemController controller = this.owner;
        // The range callback runs even when position is -1, which Leanback passes when nothing is
        // selected.
        Function2 callback = controller.onRangeChanged;
        if (callback != null) {
            int size = controller.itemList.size();
            callback.invoke(position, size);
        }
        if (position != -1) {

            Function1 callback2 = controller.onItemSelected;
            if (callback2 != null) {
                // position must lie inside itemList, so the grid's adapter and this list have to
                // hold the same items.
                Object item = controller.itemList.get(position);
                callback2.invoke(item);
            }
        }
    }

    /**
     * Keys the grid leaves unhandled: page down and page up move the selection by a page (the
     * controller's moveToNextPage and moveToPreviousPage); any other key stays unhandled.
     */
    @Override
    public boolean onUnhandledKey(KeyEvent event) {
        // Only key-down acts, so one press moves one page; the matching key-up stays unhandled.
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_PAGE_DOWN) {
            this.owner.moveToNextPage();
            return true;
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_PAGE_UP) {
            this.owner.moveToPreviousPage();
            return true;
        }
        return false;
    }
}
