/*
 * Callback that sets a bottom-sheet item's toggle state: on each call it marks the item as on
 * exactly when this channel's key equals the value currently stored under SettingsKeys.sharpness,
 * and it always returns Unit.
 */
package app.actions;

import app.channel.Channel;
import app.player2.BottomSheet;
import app.settings.SettingsKeys;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AutoStartToggleCallback extends Lambda implements Function1 {
   public final Channel $channel;

   public AutoStartToggleCallback(Channel $channel) {
      super(1);
      this.$channel = $channel;
   }

   @Override
   public Object invoke(Object item) {
      BottomSheet.Item receiver = (BottomSheet.Item) item;
      receiver.setToggle(Intrinsics.areEqual(this.$channel.key, SettingsKeys.sharpness.resolve()));
      return Unit.INSTANCE;
   }
}
