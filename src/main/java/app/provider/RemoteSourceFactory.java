/*
 * Returns a new StreamSource built with 1 for every ProviderRepository.Provider it gets, after a
 * string decode whose result is dropped. Nothing from the provider reaches the result.
 */
package app.provider;

import app.playlist2.StreamSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a SourceRegistry.Provider to a StreamSource built with 1; the provider argument is only
 * cast, never read.
 */
public final class RemoteSourceFactory extends Lambda implements Function1 {
   public static final RemoteSourceFactory INSTANCE = new RemoteSourceFactory();

   @Override
   public final Object invoke(Object o) {
      ProviderRepository.Provider provider = (ProviderRepository.Provider) o;
      StringDecoder.decode(-108974253259164L);
      return new StreamSource(1);
   }

   public RemoteSourceFactory() {
      // Arity 1, matching the single argument that invoke takes.
      super(1);
   }
}
