/*
 * Predicate that ProgramSpec installs for Channel records; it returns false for every channel,
 * whatever the argument.
 */
package app.cache;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ProgramFilter extends Lambda<Boolean> implements Function1<Channel, Boolean> {
   public static final ProgramFilter INSTANCE = new ProgramFilter();

   public ProgramFilter() {
      super(1);
   }

   @Override
   public Boolean invoke(Channel channel) {
      return Boolean.FALSE;
   }
}
