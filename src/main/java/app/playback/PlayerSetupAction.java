/*
 * Runs when a channel player is set up in the studio activity. It decides which player has sound
 * and, when showOverlay is false, queues a layout and label refresh. Only the player held in the
 * activity's soundView is audible, and any other player arriving is muted. The refresh is posted
 * on CrashReporter's main-thread handler as a ViewAttachedRunnable that first checks the studio
 * holder is still attached.
 */
package app.playback;

import android.os.Handler;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import app.preview.ChannelPlayerView;
import app.config.CrashReporter;
import studio.daldefen.ottnavigator.StudioActivity;

public final class PlayerSetupAction extends Lambda implements Function0 {
    public final StudioActivity activity;
    public final ChannelPlayerView player;
    public final boolean showOverlay;

    @Override // app.functions.Function0
    public Object invoke() {
        ChannelPlayerView channelPlayerView = this.activity.soundView;
        // The first player to arrive, or the current sound player arriving again, takes the sound
        // slot at full volume. For example, with player A already audible, player B is muted at 0.
        if (channelPlayerView == null || Intrinsics.areEqual(channelPlayerView, this.player)) {
            ChannelPlayerView playerView = this.activity.soundView = this.player;
            playerView.getPlayer().setVolume(1.0f);
        } else {
            this.player.getPlayer().setVolume(0.0f);
        }
        // The refresh is queued only when no overlay is requested.
        if (!this.showOverlay) {
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            StudioActivity studioActivity = this.activity;
            FrameLayout frameLayout = studioActivity.studioHolder;
            if (frameLayout == null) {
                StringDecoder.decode(-8459133630876L);
                throw null;
            }
            // A delay of -1 falls into the zero-or-less branch, so the task is posted without
            // delay.
            long delayMillis = Integer.valueOf(-1).longValue();
            // The holder is referenced weakly, so the queued task does not keep the layout alive
            // and can skip its work once the view is gone or detached.
            WeakReference<FrameLayout> reference = new WeakReference<>(frameLayout);
            ViewAttachedRunnable task = new ViewAttachedRunnable(null, reference, null, studioActivity);
            if (delayMillis <= 0L) {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
            } else {
                ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delayMillis);
            }
        }
        return Unit.INSTANCE;
    }

    public PlayerSetupAction(StudioActivity studioActivity, ChannelPlayerView channelPlayerView, boolean z) {
        super(0);
        this.activity = studioActivity;
        this.player = channelPlayerView;
        this.showOverlay = z;
    }
}
