/*
 * Calls refreshList on the providers screen when invoked; unlike SafeRunnable2, any exception
 * reaches the caller.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
