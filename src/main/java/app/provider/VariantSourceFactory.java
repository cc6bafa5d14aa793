/*
 * Builds a ThreadTask from a decoded label, three nulls and 14. This is the same argument shape
 * ProxySourceFactory uses, with a different decoded string; the provider only has to pass the
 * cast.
 */
package app.provider;

import app.playlist2.ThreadTask;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a SourceRegistry.Provider to a LiveChannelSource named by a decoded label; the provider is
 * only cast.
 */
public final class VariantSourceFactory extends Lambda implements Function1 {
   public static final VariantSourceFactory INSTANCE = new VariantSourceFactory();

   @Override
   public final Object invoke(Object o) {
      ProviderRepository.Provider provider = (ProviderRepository.Provider) o;
      StringDecoder.decode(-107913396337052L);
      // The label is decoded anew on every call, and each call returns its own ThreadTask.
      String label = StringDecoder.decode(-107926281238940L);
      // 14 is passed through to LiveChannelSource along with the null arguments.
      return new ThreadTask(label, null, null, null, 14);
   }

   public VariantSourceFactory() {
      super(1);
   }
}
