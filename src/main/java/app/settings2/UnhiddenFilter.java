/*
 * Channel predicate that returns true for channels that are not hidden. The isHidden() ^ true
 * expression is a plain negation.
 */
package app.settings2;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class UnhiddenFilter extends Lambda implements Function1 {
   public static final UnhiddenFilter instance = new UnhiddenFilter();

   public UnhiddenFilter() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      Channel channel = (Channel)value;
      return Boolean.valueOf(channel.isHidden() ^ true);
   }
}
