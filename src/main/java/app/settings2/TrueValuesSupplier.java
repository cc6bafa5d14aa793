/*
 * Builds the words that readFlag treats as true. They must stay lowercase, because input is
 * lowercased before the lookup.
 */
package app.settings2;

import java.util.Arrays;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TrueValuesSupplier extends Lambda implements Function0 {
   public static final TrueValuesSupplier instance = new TrueValuesSupplier();

   public TrueValuesSupplier() {
      super(0);
   }

   @Override
   public Object invoke() {
      return Arrays.asList(new String[]{"1", "true", "on", "yes"});
   }
}
