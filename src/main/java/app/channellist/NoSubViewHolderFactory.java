/*
 * The factory NoSubItemPresenter is built with: its single shared instance casts each inflated
 * View it receives and wraps it in a CategoryRowPresenter.ItemViewHolder, which bindItem later
 * casts back.
 */
package app.channellist;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps an inflated row of an item without sub-levels in an ItemViewHolder.
 */
public final class NoSubViewHolderFactory extends Lambda implements Function1 {
    public static final NoSubViewHolderFactory INSTANCE = new NoSubViewHolderFactory();

    public NoSubViewHolderFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        return new CategoryRowPresenter.ItemViewHolder((View) view);
    }
}
