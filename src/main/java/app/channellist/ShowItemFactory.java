/*
 * Creates, when the lazy holder in RowViewFactory is first read, the ShowItemPresenter that draws
 * Program rows with the d_list_item_show layout and DelayedTask as its holder factory.
 */
package app.channellist;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import wl.ztv.R;

public final class ShowItemFactory
        extends Lambda
        implements Function0 {

    public final CategoryRowPresenter owner;
    public final LayoutInflater inflater;

    public ShowItemFactory(LayoutInflater inflater, CategoryRowPresenter presenter) {
        super(0);
        this.inflater = inflater;
        this.owner = presenter;
    }

    @Override
    public Object invoke() {
        DelayedTask factory = DelayedTask.INSTANCE;
        return new ShowItemPresenter(owner, inflater, R.layout.d_list_item_show, factory);
    }
}
