/*
 * Builds, on each invoke, a read-only map from thirteen decoded string keys to integer levels 1 to
 * 5. Two keys get 1, three get 2, three get 3, two get 4 and three get 5. ShareMaps holds this
 * function behind a Lazy as codecLevels. The 1–5 values are the same range that FormatNames and
 * FormatLabels use as keys.
 */
package app.provider;

import app.strings.StringDecoder;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CodecLevels extends Lambda implements Function0 {
   public static final CodecLevels INSTANCE = new CodecLevels();

   @Override
   public final Object invoke() {
      return kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair(StringDecoder.decode(-101720053496220L), 1), new Pair(StringDecoder.decode(-101745823299996L), 1), new Pair(StringDecoder.decode(-101771593103772L), 2), new Pair(StringDecoder.decode(-101814542776732L), 2), new Pair(StringDecoder.decode(-101844607547804L), 2), new Pair(StringDecoder.decode(-101874672318876L), 3), new Pair(StringDecoder.decode(-101896147155356L), 3), new Pair(StringDecoder.decode(-101930506893724L), 3), new Pair(StringDecoder.decode(-101960571664796L), 4), new Pair(StringDecoder.decode(-101990636435868L), 4), new Pair(StringDecoder.decode(-102016406239644L), 5), new Pair(StringDecoder.decode(-102050765978012L), 5), new Pair(StringDecoder.decode(-102098010618268L), 5)});
   }

   public CodecLevels() {
      super(0);
   }
}
