package app.catalog;

import android.app.Activity;
import app.collections.LambdaBase;
import app.functions.Function0;
import app.lang.Unit;

/**
 * Starts a permission request for the activity as the first attempt, with a count of 1.
 */
public final class ShowActivityTask extends LambdaBase implements Function0 {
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
