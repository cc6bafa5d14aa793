/*
 * Function object whose invoke reports, as a boxed Boolean, whether the SDK level stored in
 * DeviceSdk is exactly 24.
 */
package app.provider;

import app.playlist.DeviceSdk;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApiLevelCheck extends Lambda implements Function0 {
   public static final ApiLevelCheck INSTANCE = new ApiLevelCheck();

   @Override
   public final Object invoke() {
      DeviceSdk instance = DeviceSdk.INSTANCE;
      Integer sdkLevel = DeviceSdk.sdkLevel;
      // A null level gives false instead of throwing when it is unboxed for the comparison.
      return sdkLevel != null && sdkLevel == 24;
   }

   public ApiLevelCheck() {
      super(0);
   }
}
