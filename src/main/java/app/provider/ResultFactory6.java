package app.provider;

import app.playlist2.LiveChannelSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a SourceRegistry.Provider to a LiveChannelSource named by a decoded label; the provider is
 * only cast.
 */
public final class ResultFactory6 extends Lambda implements Function1 {
   public static final ResultFactory6 INSTANCE = new ResultFactory6();

   @Override
   public final Object invoke(Object o) {
      ProviderRepository.Provider provider = (ProviderRepository.Provider) o;
      StringDecoder.decode(-107913396337052L);
      String label = StringDecoder.decode(-107926281238940L);
      // 14 is passed through to LiveChannelSource along with the null arguments.
      return new LiveChannelSource(label, null, null, null, 14);
   }

   public ResultFactory6() {
      super(1);
   }
}
