/*
 * Starts PlayerActivity for the stored EPG item, wrapped in a Program, using the owning progress
 * task's activity together with its state's channel and breadcrumb. It returns Unit.
 */
package app.player;

import app.channel.Program;
import app.epg2.EpgProgram;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayerLaunchAction extends Lambda implements Function0 {
    public final PlayerProgressTask owner;
    public final EpgProgram item;

    @Override
    public Object invoke() {
        PlayerActivity.play(this.owner.activity, 1, new Program(this.item), this.owner.state.channel, this.owner.state.breadcrumb, 1, 0L, false, 96);
        return Unit.INSTANCE;
    }

    public PlayerLaunchAction(PlayerProgressTask owner, EpgProgram item) {
        super(0);
        this.owner = owner;
        this.item = item;
    }
}
