/*
 * Resolves the media id for a VOD item and posts a CastVodLoader with the cast session, the item
 * and the id to the main handler. A given id is used as is. A null id is looked up through the
 * prefetch service, and if that lookup also yields null, nothing is posted.
 */
package app.provider;


import app.catalog.PlaybackManager;
import app.config.CrashReporter;
import app.media.parse.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredPost extends Lambda implements Function0 {
   public final String mediaId;
   public final VodItem item;
   public final com.google.android.exoplayer2.ext.cast.CastPlayer session;

   @Override
   public Object invoke() {
      String mediaId = this.mediaId;
      if (mediaId == null) {
         PlaybackManager instance = PlaybackManager.instance;
         // A missing id is resolved through the prefetch service.
         mediaId = PlaybackManager.prefetchService.resolve(this.item, false);
      }

      if (mediaId != null) {
         long delay = -1L;
         CastVodLoader loader = new CastVodLoader(null, null, null, this.session, this.item, mediaId);
         // A non-positive delay posts the task right away.
         if (delay <= 0L) {
            CrashReporter.mainHandler.getValue().post(loader);
         } else {
            CrashReporter.mainHandler.getValue().postDelayed(loader, delay);
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * mediaId may be null; item and session are kept for the resolve step and for the loader.
    */
   public DeferredPost(String mediaId, VodItem item, com.google.android.exoplayer2.ext.cast.CastPlayer session) {
      super(0);
      this.mediaId = mediaId;
      this.item = item;
      this.session = session;
   }
}
