/*
 * Builds the fixed list of seven share targets, each pairing a decoded label and package name with
 * a handler. The handlers, in order, are ExtraShareHandler, ComponentShareHandler,
 * ExtraShareHandler, TextShareHandler, plain ShareHandler, ChooserShareHandler and
 * ViewShareHandler. ShareIntents keeps the list lazily in shareTargets. Order matters because
 * label lookups take the first match and the fallback is the last entry, the ViewShareHandler
 * target.
 */
package app.provider;

import java.util.Arrays;

import app.provider.ShareIntents.ChooserShareHandler;
import app.provider.ShareIntents.ComponentShareHandler;
import app.provider.ShareIntents.ExtraShareHandler;
import app.provider.ShareIntents.ShareHandler;
import app.provider.ShareIntents.ShareTarget;
import app.provider.ShareIntents.TextShareHandler;
import app.provider.ShareIntents.ViewShareHandler;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShareTargetList extends Lambda implements Function0 {
   public static final ShareTargetList INSTANCE = new ShareTargetList();

   @Override
   public final Object invoke() {
      // Arrays.asList gives a fixed-size list backed by the array, so callers cannot add or remove
      // targets.
      return Arrays.asList(new ShareTarget[]{new ShareTarget(StringDecoder.decode(-104065105639836L), StringDecoder.decode(-104099465378204L), new ExtraShareHandler()), new ShareTarget(StringDecoder.decode(-104211134527900L), StringDecoder.decode(-104228314397084L), new ComponentShareHandler()), new ShareTarget(StringDecoder.decode(-104301328841116L), StringDecoder.decode(-104331393612188L), new ExtraShareHandler()), new ShareTarget(StringDecoder.decode(-104447357729180L), StringDecoder.decode(-104468832565660L), new TextShareHandler()), new ShareTarget(StringDecoder.decode(-104567616813468L), StringDecoder.decode(-104589091649948L), new ShareHandler()), new ShareTarget(StringDecoder.decode(-104696465832348L), StringDecoder.decode(-104730825570716L), new ChooserShareHandler()), new ShareTarget(StringDecoder.decode(-104735120538012L), StringDecoder.decode(-104756595374492L), new ViewShareHandler())});
   }

   public ShareTargetList() {
      super(0);
   }
}
