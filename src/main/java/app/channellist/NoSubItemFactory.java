/*
 * Creates, when the lazy holder in RowViewFactory is first read, the NoSubItemPresenter that draws
 * rows that are neither groups nor programmes, using the d_list_item_nosub layout and
 * NoSubViewHolderFactory.
 */
package app.channellist;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import wl.ztv.R;

public final class NoSubItemFactory
        extends Lambda
        implements Function0 {

    public final CategoryRowPresenter owner;
    public final LayoutInflater inflater;

    public NoSubItemFactory(LayoutInflater inflater, CategoryRowPresenter presenter) {
        super(0);
        this.inflater = inflater;
        this.owner = presenter;
    }

    @Override
    public Object invoke()
    {
        NoSubViewHolderFactory factory = NoSubViewHolderFactory.INSTANCE;
        return new NoSubItemPresenter(owner, inflater, R.layout.d_list_item_nosub, factory);
    }
}
