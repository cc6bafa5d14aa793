/*
 * Stateless singleton callback that clears the time of the last PIN grant, so the next check by
 * PermissionRequester.needsPin asks for the code again.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * The activity monitor's stop callback, run once no screen of the app stays resumed: a granted PIN
 * access ends (as StartJobsTask ends it when the services are resumed on a new executor); the
 * services' jobs go on as they are.
 */
public final class AccessEndTask extends Lambda implements Function0 {
   public static final AccessEndTask INSTANCE = new AccessEndTask();

   @Override
   public Object invoke() {
      // needsPin reads 0 as "never granted", so while a code is set the next guarded action
      // prompts.
      PermissionRequester.lastRequestTime = 0L;
      return Unit.INSTANCE;
   }

   public AccessEndTask() {
      super(0);
   }
}
