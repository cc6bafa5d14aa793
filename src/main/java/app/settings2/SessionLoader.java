/*
 * Opens a TextInputDialog on the screen's activity, passing it a RefreshStoreAction2 and a
 * UrlLoadAction. The UrlLoadAction carries the same screen and params, so a value it receives can
 * be loaded with them. The dialog's title comes from a decoded string, and its other arguments are
 * fixed values.
 */
package app.settings2;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.player2.TextInputDialog;
import app.strings.StringDecoder;

public final class SessionLoader extends Lambda implements Function0 {
   public SessionLoader(ProviderSettingsScreen session, Map<String, String> params) {
      super(0);
      this.session = session;
      this.params = params;
   }

   @Override
   public Object invoke() {
      TextInputDialog dialog = new TextInputDialog(StringDecoder.decode(-230251244796316L), false, false, 6);
      ProviderSettingsScreen session = this.session;
      dialog.show(session.activity, new RefreshStoreAction2(session), new UrlLoadAction(this.session, this.params));
      return Unit.INSTANCE;
   }

   public final Map<String, String> params;
   public final ProviderSettingsScreen session;
}
