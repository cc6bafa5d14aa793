package app.epg;

import app.strings.StringDecoder;

public final class UrlSupplier extends ab.i_2 implements za.a_2 {
   public static final UrlSupplier INSTANCE = new UrlSupplier();

   public UrlSupplier() {
      super(0);
   }

   @Override
   public Object invoke() {
      // Evaluated once through the lazy sourceUrl holder.
      return StringDecoder.decode(-176791786863004L);
   }
}
