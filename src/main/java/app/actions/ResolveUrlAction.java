package app.actions;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import app.net.HttpClient;

/**
 * Completes the given address, appends two path segments, fetches the result
 * and post-processes the returned text
 */
public final class ResolveUrlAction extends Lambda
        implements Function1 {
   public static final ResolveUrlAction
      INSTANCE = new ResolveUrlAction();
   @Override
   public final Object invoke(Object obj) {
      String where = (String) obj;
      // These decode results are discarded and have no effect on the built address.
      StringDecoder.decode(-199099846998428L);
      StringDecoder.decode(-239111762327964L);
      // Addresses that do not pass the prefix check get a prefix added before parsing, so the two
      // path segments always attach to a parsed address with the prefix.
      Uri.Builder builder = Uri.parse(!StringsKt.startsWith(where,
               StringDecoder.decode(-239128942197148L), false)
               ? Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), where)
               : where).buildUpon().
               appendPath(StringDecoder.decode(-199112731900316L)).
               appendPath(StringDecoder.decode(-199155681573276L));
      HttpClient client = HttpClient.instance;
      String url = builder.toString();
      StringDecoder.decode(-199211516148124L);
      // A null response becomes a fixed fallback string, so contains never receives null and the
      // action never returns null.
      String response = HttpClient.fetchString(client, url, null, false, 10, null, 22);
      return StringsKt.
               contains(response == null ? StringDecoder.decode(-199275940657564L) : response,
               StringDecoder.decode(-199280235624860L), false);
   }
   public ResolveUrlAction() {
      super(1);
   }
}
