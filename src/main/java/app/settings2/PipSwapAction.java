package app.settings2;

import app.collections.LambdaBase;
import app.player.PlaybackController;
import oa.Unit;
import za.Function0;

/**
 * Swaps the PiP channel with the main one.
 */
public final class PipSwapAction extends LambdaBase implements Function0 {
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
