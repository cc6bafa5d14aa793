/*
 * Reloads the captured main fragment with arguments true, false and 2. The playback callbacks
 * schedule it one second after a provider is enabled.
 */
package studio.daldefen.ottnavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshOnCallbackC extends Lambda implements Function0 {
    public final MainFragment fragment;

    public RefreshOnCallbackC(MainFragment mainFragment) {
        super(0);
        this.fragment = mainFragment;
    }

    @Override
    public Object invoke() {
        MainFragment.reload(this.fragment, true, false, 2);
        return Unit.INSTANCE;
    }
}
