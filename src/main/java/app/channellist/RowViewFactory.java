/*
 * Picks a row presenter by item type for the archive list and holds the three presenters lazily,
 * so each is built from its factory on first use and then reused.
 */
package app.channellist;

import android.view.LayoutInflater;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import app.channel.ChannelGroup;
import app.channel.Program;
import app.lazy.Closeables;

import kotlin.Lazy;

public final class RowViewFactory
        extends PresenterSelector
{
    public final Lazy<ChannelItemPresenter> itemFactory;
    public final Lazy<NoSubItemPresenter> noSubFactory;
    public final Lazy<ShowItemPresenter> showFactory;

    @Override
    public Presenter getPresenter(Object obj)
    {
        // ChannelGroup rows use the group presenter, Program rows use the show presenter, and
        // anything else, such as a Channel or a plain Category, uses the no-sub presenter.
        if (obj instanceof ChannelGroup) {
            return itemFactory.getValue();
        }
        if (obj instanceof Program) {
            return showFactory.getValue();
        }
        return noSubFactory.getValue();
    }

    public RowViewFactory(LayoutInflater inflater, CategoryRowPresenter presenter) {
        showFactory = Closeables.lazy(new ShowItemFactory(inflater, presenter));
        itemFactory = Closeables.lazy(new ListItemFactory(inflater, presenter));
        noSubFactory = Closeables.lazy(new NoSubItemFactory(inflater, presenter));

    }
}
