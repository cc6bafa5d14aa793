/*
 * Process-wide static cast state: a connected flag, the CastPlayer, and weak references that let
 * the VOD state and the controller be garbage-collected.
 */
package app.provider;

import java.lang.ref.WeakReference;

import app.playback.VodPlayerController;
import app.player.PlaybackController;

public final class CastState2 {
   public static boolean connected;
   public static WeakReference<VodPlayerController.VodState> controllerRef;
   public static WeakReference<PlaybackController> playerRef;
   public static com.google.android.exoplayer2.ext.cast.CastPlayer castSession;
}
