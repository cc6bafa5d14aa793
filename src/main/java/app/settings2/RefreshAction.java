/*
 * Rebuilds the given ProviderSettingsScreen's items when invoked and returns Unit, so it fits a
 * Function0 callback.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction extends Lambda implements Function0 {
   public RefreshAction(ProviderSettingsScreen session) {
      super(0);
      this.session = session;
   }

   @Override
   public Object invoke() {
      this.session.buildItems();
      return Unit.INSTANCE;
   }

   public final ProviderSettingsScreen session;
}
