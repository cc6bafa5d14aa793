/*
 * Click listener fixed at construction to one owner and item; ChannelItemPresenter creates one per
 * bind with variant 0, and a click forwards the item to owner.onItemSelected2.
 */
package app.channellist;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Only picks the switch branch; both branches make the same call.
     */
    public final int variant;
    public final CategoryRowPresenter owner;
    public final Object item;

    @Override
    public final void onClick(View view) {
        // Every variant selects the item.
        switch (variant) {
            case 0:
                owner.onItemSelected2(item);
                return;
            default:
                owner.onItemSelected2(item);
                return;
        }
    }

    public ItemClickListener(CategoryRowPresenter owner, Object item, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.item = item;
    }
}
