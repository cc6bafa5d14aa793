/*
 * The single INSTANCE is handed out as a Function1; every invoke builds a separate LiveTvSource,
 * so no state carries over between calls.
 */
package app.provider;

import app.playlist2.LiveTvSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a SourceRegistry.Provider to a new LiveTvSource; the provider argument is only cast, never
 * read.
 */
public final class LiveSourceFactory extends Lambda implements Function1 {
   public static final LiveSourceFactory INSTANCE = new LiveSourceFactory();

   @Override
   public final Object invoke(Object o) {
      ProviderRepository.Provider provider = (ProviderRepository.Provider) o;
      // The decoded text is discarded; only whatever decode does itself remains.
      StringDecoder.decode(-107887626533276L);
      return new LiveTvSource();
   }

   public LiveSourceFactory() {
      super(1);
   }
}
