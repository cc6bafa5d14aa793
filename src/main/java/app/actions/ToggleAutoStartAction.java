/*
 * Flips the auto-start channel stored under SettingsKeys.sharpness. If it already holds this
 * channel's key, it is cleared to null; otherwise this key replaces whatever was stored, so only
 * one channel is ever kept.
 */
package app.actions;

import app.channel.Channel;
import app.settings.SettingsKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleAutoStartAction extends Lambda implements Function0 {
   public final Channel $channel;

   public ToggleAutoStartAction(Channel $channel) {
      super(0);
      this.$channel = $channel;
   }

   @Override
   public Object invoke() {
      if (Intrinsics.areEqual(this.$channel.key, SettingsKeys.sharpness.resolve())) {
         SettingsKeys.sharpness.setValue(null);
      } else {
         SettingsKeys.sharpness.setValue(this.$channel.key);
      }

      return Unit.INSTANCE;
   }
}
