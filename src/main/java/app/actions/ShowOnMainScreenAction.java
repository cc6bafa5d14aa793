/*
 * Toggles whether a channel is listed on the main screen by handing its key, the activity and the
 * three config values that hold main-screen channel keys to LauncherMenu.toggleSelection.
 */
package app.actions;

import android.app.Activity;

import java.util.Arrays;

import app.channel.Channel;
import app.launcher.LauncherMenu;
import app.settings.SettingsKeys;
import app.storage.ConfigValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowOnMainScreenAction extends Lambda implements Function0 {
   public final Channel $channel;
   public final Activity $activity;

   public ShowOnMainScreenAction(Channel $channel, Activity $activity) {
      super(0);
      this.$channel = $channel;
      this.$activity = $activity;
   }

   @Override
   public Object invoke() {
      // The same three keys, in the same order, that ChannelMenu reads to set the entry's initial
      // state.
      ConfigValue[] mainScreenKeys = new ConfigValue[3];
      mainScreenKeys[0] = SettingsKeys.subtitleStyle;
      mainScreenKeys[1] = SettingsKeys.decoder;
      mainScreenKeys[2] = SettingsKeys.hwAcceleration;
      LauncherMenu.toggleSelection(this.$channel.key, Arrays.asList(mainScreenKeys), this.$activity);
      return Unit.INSTANCE;
   }
}
