/*
 * Wraps a MoveChannelAction built from the activity, the index and the preview view, and forwards
 * each invoke to it, returning that action's result unchanged.
 */
package studio.daldefen.ottnavigator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The studio sheet action under the name StudioActivity uses; MoveChannelAction does the work.
 */
public final class ViewMenuAction extends Lambda implements Function0 {
    public final MoveChannelAction action;

    public ViewMenuAction(StudioActivity activity, int index, app.preview.ChannelPlayerView view) {
        super(0);
        this.action = new MoveChannelAction(activity, index, view);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
