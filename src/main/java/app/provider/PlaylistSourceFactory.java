/*
 * Returns a fresh PlaylistSource on each call, so callers never share one instance; apart from the
 * cast, the provider plays no part.
 */
package app.provider;

import app.playlist2.PlaylistSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the same result as ResultFactory4, a new PlaylistSource, behind a different decoded
 * string.
 */
public final class PlaylistSourceFactory extends Lambda implements Function1 {
   public static final PlaylistSourceFactory INSTANCE = new PlaylistSourceFactory();

   @Override
   public final Object invoke(Object o) {
      ProviderRepository.Provider provider = (ProviderRepository.Provider) o;
      // The decoded text is not kept, so the return value depends only on the constructor.
      StringDecoder.decode(-115829021063580L);
      return new PlaylistSource();
   }

   public PlaylistSourceFactory() {
      super(1);
   }
}
