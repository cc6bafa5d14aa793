/*
 * Zero-argument function that returns the string it was built with on every invocation.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConstantStringTask extends Lambda implements Function0 {
   public final String value;

   @Override
   public Object invoke() {
      return this.value;
   }

   public ConstantStringTask(String value) {
      super(0);
      this.value = value;
   }
}
