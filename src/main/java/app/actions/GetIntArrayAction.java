/*
 * Supplies the live service's current int array each time it is invoked; the shared INSTANCE holds
 * no state, so it is reused instead of being constructed per call.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;

public final class GetIntArrayAction extends Lambda<int[]>
        implements Function0<int[]> {
   @Override
   public final int[] invoke() {
      return PlaybackManager.
               liveService.getValues();
   }
   public GetIntArrayAction() {
      super(0);
   }
   public static final GetIntArrayAction
      INSTANCE = new GetIntArrayAction();
   /** The same instance under the name the channel manager uses. */
   public static final GetIntArrayAction DEFAULT = INSTANCE;
}
