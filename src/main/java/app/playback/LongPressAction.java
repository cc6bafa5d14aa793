/*
 * Holds the home fragment and, when invoked, builds a fresh MenuConfig and shows it through
 * SearchItem.show$default on the fragment's activity, returning Unit.
 */
package app.playback;

import app.settings.MenuConfig;
import app.settings.SearchItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainFragment;

/**
 * Runs once access is granted after a long press on the home screen: opens the home screen
 * settings (MenuConfig) on the fragment's activity.
 */
public final class LongPressAction extends Lambda implements Function0 {
    public final MainFragment fragment;

    public LongPressAction(MainFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached; the mask
        // 2 leaves the third argument to its default.
        SearchItem.show$default(new MenuConfig(), fragment.requireActivity(), null, 2, null);
        return Unit.INSTANCE;
    }
}
