package app.provider;

import app.playlist2.PlaylistSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a SourceRegistry.Provider to a new PlaylistSource; the provider argument is only cast,
 * never read.
 */
public final class ResultFactory4 extends Lambda implements Function1 {
   public static final ResultFactory4 INSTANCE = new ResultFactory4();

   @Override
   public final Object invoke(Object o) {
      ProviderRepository.Provider provider = (ProviderRepository.Provider) o;
      StringDecoder.decode(-107900511435164L);
      return new PlaylistSource();
   }

   public ResultFactory4() {
      super(1);
   }
}
