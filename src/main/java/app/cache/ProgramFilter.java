package app.cache;

import app.channel.Channel;
import app.collections.LambdaBase;
import app.functions.Function1;

/**
 * Rejects every channel.
 */
public final class ProgramFilter extends LambdaBase implements Function1<Channel, Boolean> {
   public static final ProgramFilter INSTANCE = new ProgramFilter();

   public ProgramFilter() {
      super(1);
   }

   @Override
   public Boolean invoke(Channel channel) {
      return Boolean.FALSE;
   }
}
