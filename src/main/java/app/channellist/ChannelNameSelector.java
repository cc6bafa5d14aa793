/*
 * Picks the display label for one CategoryRowPresenter.Crumb, and SearchResultTask uses it as the
 * joinToString transform: the category name comes first, then the channel's display name, and an
 * empty string when neither is available.
 */
package app.channellist;

import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ChannelNameSelector extends Lambda implements Function1 {
    public static final ChannelNameSelector INSTANCE = new ChannelNameSelector();

    @Override
    public Object invoke(Object value) {
        CategoryRowPresenter.Crumb crumb = (CategoryRowPresenter.Crumb) value;
        Category category = crumb.item;
        String name;
        if (category == null) {
            name = null;
        } else {
            name = category.name;
        }

        // Example: a crumb with no category and a channel whose display name is "News" yields
        // "News"; with no channel either, the result is "".
        if (name == null) {
            Channel channel = crumb.channel;
            if (channel != null) {
                name = channel.getDisplayName();
                if (name != null) {
                    return name;
                }
            }
            name = "";
        }

        return name;
    }

    public ChannelNameSelector() {
        super(1);
    }
}
