/*
 * Deferred callback that swaps two studio channel views and then refreshes the screen.
 */
package studio.daldefen.ottnavigator;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwapChannelsAction extends Lambda implements Function0 {
    public final StudioActivity activity;
    public final int fromIndex;
    public final int toIndex;

    public SwapChannelsAction(StudioActivity activity, int fromIndex, int toIndex) {
        super(0);
        this.activity = activity;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public Object invoke() {
        // Swapping first means the layout and labels read the new order. Equal indices leave the
        // list unchanged, and an index outside channelViews makes Collections.swap throw
        // IndexOutOfBoundsException.
        Collections.swap(this.activity.channelViews, this.fromIndex, this.toIndex);
        this.activity.layoutViews();
        this.activity.updateLabels();
        return Unit.INSTANCE;
    }
}
