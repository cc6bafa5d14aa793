/*
 * Defers a call to showSettingsMenu on the given SettingsMenuBuilder until the action is invoked;
 * it returns Unit and holds no other state.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction4 extends Lambda
        implements Function0 {
   @Override
   public final Object invoke() {
      target.showSettingsMenu();
      return Unit.INSTANCE;
   }
   public RefreshAction4(SettingsMenuBuilder target) {
      super(0);
      this.target = target;
   }
   public final SettingsMenuBuilder target;
}
