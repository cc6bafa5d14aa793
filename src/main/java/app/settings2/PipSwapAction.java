/*
 * Bottom-sheet action from PlayerMenu.showPipMenu that swaps the picture-in-picture channel with
 * the main one by calling exchangeWithMain on the activity's lazily held pip controller.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import app.player.PlaybackController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PipSwapAction extends Lambda implements Function0 {
    public final PlaybackController player;

    @Override
    public Object invoke() {
        player.activity.pipController.getValue().exchangeWithMain();
        return Unit.INSTANCE;
    }

    public PipSwapAction(final PlaybackController player) {
        super(0);
        this.player = player;
    }
}
