package app.actions;

import app.collections.Lambda;
import oa.Unit;
import za.Function0;

/**
 * Opens the settings menu on the stored builder.
 */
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
