package app.settings2;

import app.channel.Channel;
import app.collections.LambdaBase;
import app.player.PlaybackController;
import oa.Pair;
import oa.Unit;
import za.Function0;

import studio.daldefen.ottnavigator.ui.Bread;

/**
 * Starts the pair's channel in the PiP window.
 */
public final class PipTitleAction extends LambdaBase implements Function0 {
    public final PlaybackController player;
    public final Pair<Channel, Bread> pair;

    @Override
    public Object invoke() {
        player.activity.pipController.getValue().startPlayback(pair.first);
        return Unit.INSTANCE;
    }

    public PipTitleAction(final PlaybackController player, final Pair<Channel, Bread> pair) {
        super(0);
        this.player = player;
        this.pair = pair;
    }
}
