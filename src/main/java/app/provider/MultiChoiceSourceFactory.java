/*
 * Its single INSTANCE acts as a one-argument function; every call decodes the string again and
 * returns a new ServerListSource, so no source is shared between callers.
 */
package app.provider;

import app.playlist2.ServerListSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a SourceRegistry.Provider to a ServerListSource named by a decoded string; the provider is
 * only cast.
 */
public final class MultiChoiceSourceFactory extends Lambda implements Function1 {
   public static final MultiChoiceSourceFactory INSTANCE = new MultiChoiceSourceFactory();

   @Override
   public final Object invoke(Object o) {
      // A null argument passes the cast; another type throws ClassCastException before any
      // decoding.
      ProviderRepository.Provider provider = (ProviderRepository.Provider) o;
      // The first decoded string is discarded; only the second one reaches the source.
      StringDecoder.decode(-108987138161052L);
      return new ServerListSource(StringDecoder.decode(-109000023062940L));
   }

   public MultiChoiceSourceFactory() {
      super(1);
   }
}
