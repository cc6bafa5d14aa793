/*
 * Bottom-sheet action from PlayerMenu.showPipMenu that plays the candidate channel in the main
 * player with mode 0 and no programme. It uses the breadcrumb worked out in showPipMenu rather
 * than the pair's own, which may be null.
 */
package app.settings2;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import app.player.PlaybackController;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;

public final class SelectMainAction extends Lambda implements Function0 {
    public final PlaybackController player;
    public final Pair<Channel, Bread> pair;
    public final Bread bread;

    @Override
    public Object invoke() {
        PlayerActivity.play$default(this.player.activity, 0, null, this.pair.getFirst(), this.bread, 0, 0L, false, 112);
        return Unit.INSTANCE;
    }

    public SelectMainAction(final PlaybackController player, final Pair<Channel, Bread> pair, final Bread bread) {
        super(0);
        this.player = player;
        this.pair = pair;
        this.bread = bread;
    }
}
