/*
 * Builds a read-only map from the integers 1 to 5 to decoded strings, one per key. ShareMaps
 * exposes it lazily as both formatNames and cyrillicKindNames, which share one Lazy instance.
 */
package app.provider;

import app.strings.StringDecoder;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FormatNames extends Lambda implements Function0 {
   public static final FormatNames INSTANCE = new FormatNames();

   @Override
   public final Object invoke() {
      return kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair(1, StringDecoder.decode(-101393635981724L)), new Pair(2, StringDecoder.decode(-101419405785500L)), new Pair(3, StringDecoder.decode(-101462355458460L)), new Pair(4, StringDecoder.decode(-101496715196828L)), new Pair(5, StringDecoder.decode(-101526779967900L))});
   }

   public FormatNames() {
      super(0);
   }
}
