/*
 * The single INSTANCE is handed out as a Function1; each invoke gives a fresh PlaylistSource from
 * its no-argument constructor.
 */
package app.provider;

import app.playlist2.PlaylistSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a SourceRegistry.Provider to a new PlaylistSource; the provider argument is only cast,
 * never read.
 */
public final class CacheHandler extends Lambda implements Function1 {
   public static final CacheHandler INSTANCE = new CacheHandler();

   @Override
   public final Object invoke(Object o) {
      ProviderRepository.Provider provider = (ProviderRepository.Provider) o;
      // The decode result is dropped; only whatever decode does itself remains.
      StringDecoder.decode(-107900511435164L);
      return new PlaylistSource();
   }

   public CacheHandler() {
      super(1);
   }
}
