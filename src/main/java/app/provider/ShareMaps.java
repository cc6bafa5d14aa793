/*
 * Static holder of lazily built lookup maps: one map from strings to levels and two maps from
 * integers to strings. cyrillicKindNames and latinKindNames are the same Lazy objects as
 * formatNames and formatLabels, so each pair shares one computed map.
 */
package app.provider;

import java.util.Map;

import app.lazy.Closeables;
import kotlin.Lazy;

public final class ShareMaps {
   public static final ShareMaps INSTANCE;
   public static final Lazy<Map<String, Integer>> codecLevels;
   public static final Lazy<Map<Integer, String>> formatNames;
   public static final Lazy<Map<Integer, String>> formatLabels;
   /** The programme-kind names TitleParser adds as flags, for Cyrillic and for other UI languages. */
   public static final Lazy<Map<Integer, String>> cyrillicKindNames;
   public static final Lazy<Map<Integer, String>> latinKindNames;

   static {
      INSTANCE = null;
      codecLevels = Closeables.lazyValue(CodecLevels.INSTANCE);
      formatNames = Closeables.lazyValue(FormatNames.INSTANCE);
      formatLabels = Closeables.lazyValue(FormatLabels.INSTANCE);
      cyrillicKindNames = formatNames;
      latinKindNames = formatLabels;
   }
}
