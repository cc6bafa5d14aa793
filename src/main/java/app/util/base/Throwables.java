/*
 * Rethrows a Throwable unchanged if it is an Error or RuntimeException; for checked exceptions or
 * null it returns normally.
 */
package app.util.base;

import javax.annotation.Nullable;

public final class Throwables {

  public static void propagate(@Nullable Throwable e) {
    if (Error.class.isInstance(e)) throw Error.class.cast(e);
    if (RuntimeException.class.isInstance(e)) throw RuntimeException.class.cast(e);
  }
}
