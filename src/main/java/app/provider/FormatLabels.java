/*
 * Builds a read-only map from the integers 1 to 5 to decoded strings, one per key. ShareMaps
 * exposes it lazily as both formatLabels and latinKindNames, which share one Lazy instance.
 */
package app.provider;

import app.strings.StringDecoder;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FormatLabels extends Lambda implements Function0 {
   public static final FormatLabels INSTANCE = new FormatLabels();

   @Override
   public final Object invoke() {
      return kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair(1, StringDecoder.decode(-101561139706268L)), new Pair(2, StringDecoder.decode(-101586909510044L)), new Pair(3, StringDecoder.decode(-101616974281116L)), new Pair(4, StringDecoder.decode(-101647039052188L)), new Pair(5, StringDecoder.decode(-101672808855964L))});
   }

   public FormatLabels() {
      super(0);
   }
}
