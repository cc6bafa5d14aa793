/*
 * Any two items count as the same entry, so a diff finds changes only through areContentsTheSame,
 * which uses null-safe equals.
 */
package app.grid;

import androidx.leanback.widget.DiffCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return true;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
