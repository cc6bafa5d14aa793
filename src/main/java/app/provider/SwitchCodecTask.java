/*
 * Replaces the playback engine of a PlaybackController with one chosen by codecType and logs which
 * one. It then opens the engine if needed, installs it on the player's activity and passes it to
 * the callback. Any failure goes to CrashReporter, and the callback is then not called.
 */
package app.provider;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import app.mediasource.ExoPlayerEngine;
import app.mediasource.VideoSurfacePlayer;
import app.player.PlaybackController;
import app.engine.legacy.LegacyExoEngine;
import player2.VlcPlayer;

public final class SwitchCodecTask implements Runnable {
    public final int codecType;

    public final kotlin.jvm.functions.Function1 callback;

    @Override
    public final void run() {
        try {
            PlaybackEngine engine;
            // 1 selects ExoPlayerEngine, 5 the system VideoSurfacePlayer and 6 LegacyExoEngine;
            // any other value, such as 0 or 2, falls to VlcPlayer.
            switch (codecType) {
                case 1:
                    AnalyticsLogger.trackEvent("switch_codec", "codec", "exo");
                    engine = new ExoPlayerEngine(player);
                    break;
                case 5:
                    AnalyticsLogger.trackEvent("switch_codec", "codec", "system");
                    engine = new VideoSurfacePlayer(player);
                    break;
                case 6:
                    AnalyticsLogger.trackEvent("switch_codec", "codec", "exo1");
                    engine = new LegacyExoEngine(player);
                    break;
                default:
                    AnalyticsLogger.trackEvent("switch_codec", "codec", "vlc");
                    engine = new VlcPlayer(player);
                    break;
            }
            if (!engine.opened) {
                // The flag is set before open, so open runs at most once per engine even if it
                // throws.
                engine.opened = true;
                engine.open();
            }
            player.activity.setEngine(engine);
            callback.invoke(engine);
        } catch (Exception exception) {
            CrashReporter.INSTANCE.reportCrash(exception, null);
        }
    }

    public SwitchCodecTask(WeakReference weakRef, WeakReference ref1, WeakReference weakRef1, int codecType, PlaybackController player, kotlin.jvm.functions.Function1 callback) {
        this.codecType = codecType;
        this.player = player;
        this.callback = callback;
    }

    public final PlaybackController player;
}
