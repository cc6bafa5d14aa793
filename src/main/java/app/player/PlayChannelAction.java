/*
 * Zero-argument callback that opens a channel in the player. invoke passes the stored activity,
 * mode, channel, program and breadcrumb to PlaybackController.Companion.open, then returns Unit.
 */
package app.player;

import android.app.Activity;

import app.channel.Channel;
import app.channel.Program;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import studio.daldefen.ottnavigator.ui.Bread;

public final class PlayChannelAction extends Lambda implements Function0 {
    public final Activity activity;
    public final int mode;
    public final Channel channel;
    public final Program show;
    public final Bread breadcrumb;

    public PlayChannelAction(Activity activity, int mode, Channel channel, Program show, Bread bread) {
        super(0);
        this.activity = activity;
        this.mode = mode;
        this.channel = channel;
        this.show = show;
        this.breadcrumb = bread;
    }

    @Override
    public Object invoke() {

        PlaybackController.Companion companion = PlaybackController.Companion;

        // The arguments after the breadcrumb are fixed for every call from this action (zero
        // offset, null, false), so only the five stored fields vary.
        PlaybackController.Companion.open(companion, this.activity, this.mode, this.channel, this.show, this.breadcrumb, 0L, null, false, 224);

        return Unit.INSTANCE;
    }

}
