/*
 * Long-press listener bound to one owner and item; ChannelItemPresenter builds it with variant 0,
 * and a long press hands the item to owner.onItemLongPressed.
 */
package app.channellist;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int variant;
    public final CategoryRowPresenter owner;
    public final Object item;

    @Override
    public final boolean onLongClick(View view) {
        // Every variant handles the long press on the item.
        switch (variant) {
            case 0:
                owner.onItemLongPressed(item);
                // Returning true marks the long press as consumed, so Android does not treat it as
                // a click as well.
                return true;
            default:
                owner.onItemLongPressed(item);
                return true;
        }
    }

    public ItemLongClickListener(CategoryRowPresenter owner, Object item, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.item = item;
    }
}
