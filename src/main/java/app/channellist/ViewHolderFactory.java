/*
 * Wraps each inflated row view in a CategoryRowPresenter.GroupViewHolder; ChannelItemPresenter
 * takes this factory type and casts holders to GroupViewHolder in bindItem, which matches what is
 * built here.
 */
package app.channellist;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ViewHolderFactory extends Lambda implements Function1 {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory();

    @Override
    public Object invoke(Object it) {
        View view = (View) it;
        return new CategoryRowPresenter.GroupViewHolder(view);
    }

    public ViewHolderFactory() {
        super(1);
    }
}
