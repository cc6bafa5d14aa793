/*
 * Opens AppUi's home-app picker on each invocation, using the host activity the fragment reports
 * at that moment, and returns Unit.
 */
package app.playback;

import app.settings2.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import studio.daldefen.ottnavigator.MainFragment;

public final class ResetPlayerTwoAction extends Lambda implements Function0 {
    public final MainFragment $activity;

    public ResetPlayerTwoAction(MainFragment mainFragment) {
        super(0);
        this.$activity = mainFragment;
    }

    @Override
    public final Object invoke() {
        AppUi.INSTANCE.showHomeAppPicker(this.$activity.getHostActivity(), null);
        return Unit.INSTANCE;
    }
}
