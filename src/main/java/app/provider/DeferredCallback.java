package app.provider;


import app.config.CrashReporter;
import app.player.PlaybackController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the controller's stream URL and posts a DelayedPlaybackTask to the main handler, passing
 * the time shift and the completion callback along.
 */
public final class DeferredCallback extends Lambda implements Function0 {
   public final PlaybackEngine owner;
   public final Function0<Unit> onDone;

   @Override
   public Object invoke() {
      PlaybackController controller = this.owner.config;
      // The shift is read before resolving the URL so the loader gets the value as it stood at
      // that moment.
      long shiftMs = controller.shiftMs;
      String url = PlaybackController.formatPositionDefault(controller, 0L, 1);
      // With no URL nothing is posted, and onDone is then never called from here.
      if (url != null) {
         // The delay is fixed at -1, so the loader is always posted without delay.
         long delay = -1L;
         DelayedPlaybackTask loader = new DelayedPlaybackTask(null, null, null, this.owner, url, shiftMs, this.onDone);
         // A non-positive delay posts the task right away.
         if (delay <= 0L) {
            CrashReporter.mainHandler.getValue().post(loader);
         } else {
            CrashReporter.mainHandler.getValue().postDelayed(loader, delay);
         }
      }

      return Unit.INSTANCE;
   }

   public DeferredCallback(PlaybackEngine owner, Function0<Unit> onDone) {
      super(0);
      this.owner = owner;
      this.onDone = onDone;
   }
}
