/*
 * Starts playback of a channel on a player activity when posted as a Runnable. It first picks the
 * preferred channel from the grouper and lets PlayerLauncher try to start it; only if that
 * declines does it prepare the channel on the activity, update the player controller, optionally
 * hand off to a cast session, choose a playback engine and schedule the start action through
 * PlaybackManager. Any exception on the way goes to the crash reporter instead of the posting
 * thread.
 */
package app.playback;

import java.lang.ref.WeakReference;

import app.catalog.ChannelGrouper;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import app.channel.Program;
import app.config.CrashReporter;
import app.player.PlaybackController;
import app.player.PlayerLauncher;
import app.provider.CastStartAction;
import app.provider.CastState2;
import app.provider.DeferredCallback;
import app.provider.PlaybackEngine;
import app.settings.Settings;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;

public final class PlaybackStarter2 implements Runnable {
    public final /* synthetic */ long $startTime;
    public final /* synthetic */ boolean $autoplay;
    public final /* synthetic */ Bread $controls;
    public final /* synthetic */ int $flags;
    public final /* synthetic */ Channel $lastChannel;
    public final /* synthetic */ Program $options;
    public final /* synthetic */ int $position;
    public final /* synthetic */ PlayerActivity activity;

    public PlaybackStarter2(WeakReference ref1, WeakReference ref2, WeakReference ref3, Channel channel, PlayerActivity playerActivity, int i, Program program, Bread bread, int i2, boolean z, long j) {
        this.$lastChannel = channel;
        this.activity = playerActivity;
        this.$position = i;
        this.$options = program;
        this.$controls = bread;
        this.$flags = i2;
        this.$autoplay = z;
        this.$startTime = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Channel preferredChannel = ChannelGrouper.INSTANCE.preferredChannel(this.$lastChannel);
            // A true result means the launcher has taken over playback, so everything inside this
            // block is skipped.
            if (!PlayerLauncher.tryStartPlayback(this.activity, this.$position, this.$options, preferredChannel, this.$controls, this.$flags, this.$autoplay)) {
                PlayerActivity.prepareChannel(this.activity, this.$position, preferredChannel, this.$options);
                long j = this.$startTime;
                long j2 = 0;
                // j3 is the resume time handed to the start action: the requested start time,
                // unless it is zero or the activity's engine reports itself excluded, in which
                // case 0.
                long j3 = j != 0L && !this.activity.playbackEngine.isExcluded() ? this.$startTime : 0;
                PlaybackController playerController = this.activity.playerController;
                // The controller gets the start time only when j3 is not positive, so one of the
                // two paths carries it: startTime 5000 with a non-excluded engine gives j3 5000
                // and 0 here, while an excluded engine gives j3 0 and 5000 here.
                boolean updateState = playerController.updateState(this.$position, preferredChannel, this.$options, this.$controls, this.$flags, j3 <= 0 ? this.$startTime : j2);
                if (updateState) {
                    PlaybackController castController = this.activity.playerController;
                    // Casting starts only when the controller accepted the new state, a cast
                    // session is connected, the cast setting is on, the session is available and
                    // the application allows casting.
                    if (CastState2.connected && Settings.getBoolean(Settings.CAST_ENABLED, false, 1, null)) {
                        com.google.android.exoplayer2.ext.cast.CastPlayer castPlayer = CastState2.castSession;
                        if (castPlayer != null && castPlayer.isCastSessionAvailable()) {
                            if (AppContext.getInstance().isCastAllowed()) {
                                PlaybackManager.instance.scheduleCallback(10, new CastStartAction(castController, castPlayer));
                            }
                        }
                    }
                }
                PlaybackEngine playbackEngine = null;
                // With autoplay, the activity's existing engine is reused if it initializes
                // against the controller; if that fails, or without autoplay, a new engine is
                // built from the controller and the old engine.
                if (this.$autoplay) {
                    PlaybackEngine playbackEngine2 = this.activity.playbackEngine;
                    if (!playbackEngine2.initialize(this.activity.playerController)) {
                        playbackEngine2 = null;
                    }
                    playbackEngine = playbackEngine2;
                }
                if (playbackEngine == null) {
                    playbackEngine = PlaybackEngine.Companion.createEngine(this.activity.playerController, this.activity.playbackEngine);
                }
                // The chosen engine is installed on the activity before the start action is built
                // and scheduled with it.
                this.activity.setEngine(playbackEngine);
                PlaybackStartAction playbackStartAction = new PlaybackStartAction(playbackEngine, this.activity, this.$position, updateState, preferredChannel, this.$options, this.$startTime, j3);
                playbackEngine.stopped = false;
                PlaybackManager.instance.scheduleCallback(10, new DeferredCallback(playbackEngine, playbackStartAction));
            }
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, null);
        }
    }
}
