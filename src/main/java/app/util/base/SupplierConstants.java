/*
 * Holds a shared Supplier that returns Boolean.FALSE each time get is called.
 */
package app.util.base;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(value = Nullsafe.Mode.STRICT)
public class SupplierConstants {

  public static final Supplier<Boolean> FALSE_SUPPLIER =
      new Supplier<Boolean>() {
        @Override
        public Boolean get() {
          return Boolean.FALSE;
        }
      };
}
