/*
 * Bottom-sheet action from PlayerMenu.showPipMenu that starts the candidate channel, the first
 * element of the pair, in the picture-in-picture window.
 */
package app.settings2;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.player.PlaybackController;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import studio.daldefen.ottnavigator.ui.Bread;

public final class PipTitleAction extends Lambda implements Function0 {
    public final PlaybackController player;
    public final Pair<Channel, Bread> pair;

    @Override
    public Object invoke() {
        // getValue on the Lazy creates the pip controller on first access and returns the same one
        // afterwards.
        player.activity.pipController.getValue().startPlayback(pair.getFirst());
        return Unit.INSTANCE;
    }

    public PipTitleAction(final PlaybackController player, final Pair<Channel, Bread> pair) {
        super(0);
        this.player = player;
        this.pair = pair;
    }
}
