/*
 * Creates, when the lazy holder in RowViewFactory is first read, the ChannelItemPresenter that
 * draws group rows with the d_list_item layout and ViewHolderFactory.
 */
package app.channellist;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import wl.ztv.R;

public final class ListItemFactory extends Lambda implements Function0 {

    public final CategoryRowPresenter owner;
    public final LayoutInflater inflater;

    public ListItemFactory(LayoutInflater inflater, CategoryRowPresenter presenter) {
        super(0);
        this.inflater = inflater;
        this.owner = presenter;
    }

    @Override
    public Object invoke()
    {
        ViewHolderFactory factory = ViewHolderFactory.INSTANCE;
        return new ChannelItemPresenter(owner, inflater, R.layout.d_list_item, factory);
    }
}
