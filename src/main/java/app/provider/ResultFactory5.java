package app.provider;

import app.playlist2.PlaylistSource;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the same result as ResultFactory4, a new PlaylistSource, behind a different decoded
 * string.
 */
public final class ResultFactory5 extends Lambda implements Function1 {
   public static final ResultFactory5 INSTANCE = new ResultFactory5();

   @Override
   public final Object invoke(Object o) {
      ProviderRepository.Provider provider = (ProviderRepository.Provider) o;
      StringDecoder.decode(-115829021063580L);
      return new PlaylistSource();
   }

   public ResultFactory5() {
      super(1);
   }
}
