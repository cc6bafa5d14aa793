/*
 * Parses an address entered for a provider and splits it into the fragment's two fields: scheme,
 * host and optional port go into urlInput, and one query parameter goes into tokenInput. A fixed
 * prefix is prepended before parsing when the address lacks it. If either field is null the method
 * ends by throwing.
 */
package app.actions;

import android.net.Uri;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import app.strings.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fill fields with values parsed from the URI
 */
public final class ShowUriInfoAction extends Lambda
        implements Function1 {
   @Override
   public final Object invoke(Object obj) {
      String str = (String) obj;
      StringDecoder.decode(-199314595363228L);
      StringDecoder.decode(-239111762327964L);
      // The prefix check is case-sensitive (ignoreCase false), so only an exact leading match
      // leaves the string as entered.
      Uri
      el = Uri.parse(!StringsKt.startsWith(str, StringDecoder.decode(-239128942197148L),
               false)
               ? Intrinsics.stringPlus(StringDecoder.decode(-239184776771996L), str)
               : str);
      TextView view = holder.urlInput;
      if (view == null) {
         StringDecoder.decode(-199323185297820L);
      } else {
         // The port is appended only when present; Uri.getPort returns -1 when the address has none.
         view.setText(StringDecoder.decode(-199361840003484L) + el.getScheme()
                  + StringDecoder.decode(-199366134970780L)
                  + el.getHost()
                  + (el.getPort() == -1 ? "" : ":" + el.getPort()));
         // urlInput has already been written when tokenInput is checked, so a null tokenInput
         // still leaves the URL field updated before the throw.
         TextView view2 = holder.tokenInput;
         if (view2 != null) {
            view2.setText(el.getQueryParameter(
                     StringDecoder.decode(-199430559480220L)));
            return Unit.INSTANCE;
         } else {
            StringDecoder.decode(-199383314839964L);
         }
      }
      throw null;
   }
   public ShowUriInfoAction(ProviderEditFragment createProviderFragment) {
      super(1);
      holder = createProviderFragment;
   }
   public final ProviderEditFragment holder;
}
