/*
 * A singleton supplier that returns a string from StringDecoder each time it is invoked.
 * EpgIndexLoader wraps it in a kotlin.Lazy for its source URL.
 */
package app.epg;

import app.strings.StringDecoder;

public final class UrlSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
   public static final UrlSupplier INSTANCE = new UrlSupplier();

   public UrlSupplier() {
      super(0);
   }

   @Override
   public Object invoke() {
      return StringDecoder.decode(-176791786863004L);
   }
}
