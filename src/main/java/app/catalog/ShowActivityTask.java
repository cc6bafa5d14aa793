/*
 * Starts a permission request: when invoked, it calls PermissionRequester.request for the stored
 * activity with a count of 1 and returns Unit.
 */
package app.catalog;

import android.app.Activity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowActivityTask extends Lambda implements Function0 {
   public final Activity activity;

   @Override
   public Object invoke() {
      PermissionRequester.INSTANCE.request(this.activity, 1);
      return Unit.INSTANCE;
   }

   public ShowActivityTask(Activity activity) {
      super(0);
      this.activity = activity;
   }
}
