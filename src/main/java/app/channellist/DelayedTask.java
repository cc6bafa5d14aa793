/*
 * A single shared Kotlin function that ShowItemPresenter receives as its view-holder factory;
 * invoke casts its argument to View and builds a CategoryRowPresenter.ProgramViewHolder around it.
 */
package app.channellist;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps an inflated programme row in a ProgramViewHolder.
 */
public final class DelayedTask extends Lambda implements Function1 {
    public static final DelayedTask INSTANCE = new DelayedTask();

    public DelayedTask() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        return new CategoryRowPresenter.ProgramViewHolder((View) view);
    }
}
