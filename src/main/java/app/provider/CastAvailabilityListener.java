/*
 * Reacts to cast sessions appearing or disappearing by logging an event and, when one becomes
 * available, handing current playback over to the cast device. Shared state lives in CastState2:
 * weak references to a live player and a VOD controller, the connected flag and the CastPlayer set
 * up by CastInitTask. The live and VOD branches run independently, so one callback can schedule
 * work from both.
 */
package app.provider;

import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener;

import java.lang.ref.WeakReference;

import app.catalog.PlaybackManager;
import app.media.parse.VodItem;
import app.player.PlaybackController;
import app.playback.AppContext;
import app.playback.MessageHelper;
import app.playback.VodPlayerController;
import app.settings.Settings;
import app.settings2.AppUi;

import wl.ztv.R;

public final class CastAvailabilityListener implements SessionAvailabilityListener {

    @Override
    public void onCastSessionUnavailable() {
        AnalyticsLogger.trackEvent("chromecast", "event", "unavail");
    }

    @Override
    public void onCastSessionAvailable() {
        AnalyticsLogger.trackEvent("chromecast", "event", "avail");
        // Through the weak reference, a player that has been collected simply skips this branch.
        WeakReference<PlaybackController> playerRef = CastState2.playerRef;
        if (playerRef != null) {
            PlaybackController player = playerRef.get();
            if (player != null) {
                // Handover needs the connected flag, the cast setting on (default false) and a
                // CastPlayer with an available session. A user who is not premium gets a message
                // instead.
                if (CastState2.connected && Settings.getBoolean(Settings.castEnabledKey, false, 1, null)) {
                    CastPlayer castPlayer = CastState2.castSession;
                    if (castPlayer != null && castPlayer.isCastSessionAvailable()) {
                        if (!AppContext.current().isPremium()) {
                            MessageHelper.showStringMessage(R.string.feature_requires_premium, AppUi.INSTANCE, null, null);
                        } else {
                            int delay = 10;
                            CastStartAction command = new CastStartAction(player, castPlayer);
                            // The start is posted through PlaybackManager after a delay of 10
                            // rather than run inline.
                            PlaybackManager.instance.scheduleCallback(delay, command);
                        }
                    }
                }
            }
        }

        WeakReference<VodPlayerController.VodState> controllerRef = CastState2.controllerRef;
        if (controllerRef != null) {
            VodPlayerController.VodState controller = controllerRef.get();
            if (controller != null) {
                VodItem vodItem = controller.vodItem;
                // A controller with no current VOD item is skipped; its url is passed on as it
                // stands.
                if (vodItem != null) {
                    String url = controller.url;
                    if (CastState2.connected && Settings.getBoolean(Settings.castEnabledKey, false, 1, null)) {
                        CastPlayer castPlayer = CastState2.castSession;
                        if (castPlayer != null && castPlayer.isCastSessionAvailable()) {
                            if (!AppContext.current().isPremium()) {
                                MessageHelper.showStringMessage(R.string.feature_requires_premium, AppUi.INSTANCE, null, null);
                            } else {
                                int delay = 10;
                                DeferredPost command = new DeferredPost(url, vodItem, castPlayer);
                                PlaybackManager.instance.scheduleCallback(delay, command);
                            }
                        }
                    }
                }
            }
        }

    }
}
