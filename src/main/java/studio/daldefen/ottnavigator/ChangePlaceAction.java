/*
 * Adapts a channel swap to the Kotlin Function0 the sheet calls: the constructor builds a
 * SwapChannelsAction from the activity and both indexes, and invoke runs it and returns its result
 * unchanged.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The studio sheet action under the name StudioActivity uses; SwapChannelsAction does the work.
 */
public final class ChangePlaceAction extends Lambda implements Function0 {
    public final SwapChannelsAction action;

    public ChangePlaceAction(StudioActivity activity, int fromIndex, int toIndex) {
        super(0);
        this.action = new SwapChannelsAction(activity, fromIndex, toIndex);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
