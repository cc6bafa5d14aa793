/*
 * Delegates to a new LongPressAction for the same fragment and returns its result, so both paths
 * share one way of opening the menu.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainFragment;

/**
 * Runs once access is granted after a held key on the home screen: the same menu a long press
 * opens.
 */
public final class PermissionRequestAction extends Lambda implements Function0 {
    public final MainFragment fragment;

    public PermissionRequestAction(MainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new LongPressAction(fragment).invoke();
    }
}
