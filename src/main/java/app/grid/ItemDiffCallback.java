package app.grid;

import androidx.leanback.widget.c_2;

import app.util.ObjectUtils;

/**
 * Treats all items as the same item, comparing only their contents by equality.
 */
public final class ItemDiffCallback extends c_2<Object> {
    @Override
    public boolean a(Object oldItem, Object newItem) {
        return true;
    }

    @Override
    public boolean b(Object oldItem, Object newItem) {
        return ObjectUtils.areEqual(oldItem, newItem);
    }
}
