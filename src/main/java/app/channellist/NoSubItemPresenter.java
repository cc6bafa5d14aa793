/*
 * Fills the row layout for leaf items of the archive browser. ViewHolderAdapter inflates rows with
 * NoSubViewHolderFactory, and bindItem picks a title by item type, hides the counter and wires
 * click and long-click listeners that report back to the owning CategoryRowPresenter.
 */
package app.channellist;

import android.view.LayoutInflater;
import android.view.View;

import androidx.leanback.widget.Presenter;

import app.channel.Category;
import app.channel.Channel;
import app.grid.ViewHolderAdapter;

/**
 * Binds a row without sub-levels (a channel, a category or any other item) of the archive
 * browser: its title, and the click and long-click handlers.
 */
public final class NoSubItemPresenter extends ViewHolderAdapter<Presenter.ViewHolder, Object> {
    public final CategoryRowPresenter owner;

    public NoSubItemPresenter(CategoryRowPresenter owner, LayoutInflater inflater, int layoutId, NoSubViewHolderFactory factory) {
        super(inflater, layoutId, factory);
        this.owner = owner;
    }

    @Override
    public void bindItem(Presenter.ViewHolder holder, Object item) {
        CategoryRowPresenter.ItemViewHolder row = (CategoryRowPresenter.ItemViewHolder) holder;
        String title;
        if (item instanceof Channel) {
            title = ((Channel) item).getDisplayName();
        } else if (item instanceof Category) {
            title = ((Category) item).getTitle();
        } else {
            // Any other item, null included, shows its String.valueOf text, so a null item shows
            // as "null".
            title = String.valueOf(item);
        }
        if (row.title != null) {
            row.title.setText(title);
        }
        if (row.counter != null) {
            // Leaf rows have no sub-levels to count, so the counter is always hidden.
            row.counter.setVisibility(View.GONE);
        }
        row.view.setOnClickListener(new ItemClickListener(owner, item, 0));
        row.view.setOnLongClickListener(new ItemLongClickListener(owner, item, 0));
    }
}
