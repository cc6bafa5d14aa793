/*
 * Binds one ChannelGroup into a CategoryRowPresenter.GroupViewHolder (icon, name, member counter
 * and optional subtitle), then wires click and long-click listeners that report the item back to
 * the owning CategoryRowPresenter.
 */
package app.channellist;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import java.util.Set;

import app.channel.ChannelGroup;
import app.grid.ViewHolderAdapter;
import app.settings2.AppUi;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

public final class ChannelItemPresenter extends ViewHolderAdapter<Presenter.ViewHolder, Object> {
    public final CategoryRowPresenter owner;

    public ChannelItemPresenter(CategoryRowPresenter owner, LayoutInflater inflater, int layoutId, ViewHolderFactory factory) {
        super(inflater, layoutId, factory);
        this.owner = owner;
    }

    @Override
    public void bindItem(Presenter.ViewHolder holder, Object item) {
        CategoryRowPresenter.GroupViewHolder viewHolder = (CategoryRowPresenter.GroupViewHolder) holder;
        ChannelGroup group = (ChannelGroup) item;
        ChannelIconView icon = viewHolder.icon;
        MaterialDrawableBuilder.IconValue value = group.iconState.getValue();
        // The live iconState value wins; when it is null, the group's category icon is shown
        // instead.
        icon.showIcon(value == null ? group.iconCategory.iconResource : value);
        viewHolder.title.setText(group.name);
        Set<Object> members = group.members;
        // A null member set counts as zero, so the counter is hidden for a null or empty set and
        // shown for one or more members.
        viewHolder.counter.setVisibility((members == null ? 0 : members.size()) > 0 ?
                View.VISIBLE : View.GONE);
        Set<Object> counted = group.members;
        // The member count goes to AppUi's formatter together with 99, "99+" and an empty string.
        viewHolder.counter.setText(
                AppUi.INSTANCE.formatCountOrDefault(
                        Integer.valueOf(counted == null ? 0 : counted.size()),
                        99,
                        "99+",
                        ""
                )
        );
        TextView subtitle = viewHolder.subtitle;
        // The holder's subtitle view can be null, and then no subtitle is set.
        if (subtitle != null) {
            subtitle.setText(group.subtitleState.getValue());
        }

        // New listeners are made on every bind so that a reused holder acts on the item it now
        // shows, not the one it showed before.
        viewHolder.root.setOnClickListener(new ItemClickListener(owner, item, 0));
        viewHolder.root.setOnLongClickListener(new ItemLongClickListener(owner, item, 0));
    }
}
