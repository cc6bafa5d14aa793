package app.actions;

import app.collections.Lambda;
import oa.Unit;
import za.Function0;

/**
 * Refreshes the provider list directly, without reporting any failures.
 */
public final class RefreshCacheAction extends Lambda
        implements Function0 {
   @Override
   public final Object invoke() {
      refresher.refreshList();
      return Unit.INSTANCE;
   }
   public RefreshCacheAction(ProvidersScreen viewModel) {
      super(0);
      this.refresher = viewModel;
   }
   public final ProvidersScreen refresher;
}
