/*
 * Handles a text value. A value that nonEmptyOrNull rejects reopens the owner's provider menu. A
 * usable value is passed as a URL to a DelayedTask, which is posted to a Handler.
 */
package app.settings2;

import android.os.Handler;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class UrlLoadAction extends Lambda implements Function1 {
   public UrlLoadAction(ProviderSettingsScreen owner, Map<String, String> params) {
      super(1);
      this.owner = owner;
      this.params = params;
   }

   @Override
   public Object invoke(Object value) {
      String input = (String)value;
      StringDecoder.decode(-230229769959836L);
      String url = StringUtils.nonEmptyOrNull(input);
      // A null from nonEmptyOrNull shows the provider menu again instead of loading.
      if(url == null) {
         ProviderSettingsScreen.showProviderMenu(this.owner);
      } else {
         CrashReporter reporter = CrashReporter.INSTANCE;
         // The task runs 500 ms later on the Handler that CrashReporter.mainHandler supplies
         // lazily.
         long delay = Integer.valueOf(500).longValue();
         ProviderSettingsScreen owner = this.owner;
         Map<String, String> params = this.params;
         // The task carries the URL, the owner screen and the params, and its first three
         // arguments are null.
         DelayedTask task = new DelayedTask(null, null, null, url, owner, params);
         if(delay <= 0L) {
            ((Handler)((Lazy)CrashReporter.mainHandler).getValue()).post(task);
         } else {
            ((Handler)((Lazy)CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
         }
      }

      return Unit.INSTANCE;
   }

   public final Map<String, String> params;
   public final ProviderSettingsScreen owner;
}
