/*
 * Wraps a SaveChannelsAction built from the channel number and the studio activity, and forwards
 * each invoke to it, returning whatever that action returns.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The studio sheet action under the name StudioActivity uses; SaveChannelsAction does the work.
 */
public final class SaveStateAction extends Lambda implements Function0 {
    public final SaveChannelsAction action;

    public SaveStateAction(int channelNumber, StudioActivity studio) {
        super(0);
        this.action = new SaveChannelsAction(channelNumber, studio);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
