/*
 * Handler for the favorite menu entry. It wraps the captured channel in a ToggleChannelAction and
 * runs it through the editing gate. Only when restrictEditing is enabled, the app is locked and a
 * permission is needed does it show the restricted-editing message and pass the toggle to the
 * permission request in a ProceedAction. Otherwise the toggle runs immediately.
 */
package app.actions;

import android.app.Activity;

import app.catalog.PermissionRequester;
import app.channel.Channel;
import app.playback.AppContext;
import app.settings.Settings;
import app.settings2.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class FavoriteToggleAction extends Lambda implements Function0 {
   public final Activity $activity;
   /**
    * The activity is needed only for the message and the permission request; the toggle itself
    * receives just the channel.
    */
   public final Channel $channel;

   public FavoriteToggleAction(Activity $activity, Channel $channel) {
      super(0);
      this.$activity = $activity;
      this.$channel = $channel;
   }

   @Override
   public Object invoke() {
      ToggleChannelAction toggleChannelAction = new ToggleChannelAction(this.$channel);
      if (Settings.getBoolean$default(Settings.restrictEditing, false, 1, null)) {
         if (AppContext.getInstance().isLocked()) {
            PermissionRequester requester = PermissionRequester.INSTANCE;
            if (requester.needsPermission()) {
               AppUi.INSTANCE.showMessage(this.$activity, AppContext.getInstance().getString(R.string.editing_is_restricted), null);
               PermissionRequester.requestPermission$default(requester, this.$activity, false, new ProceedAction(toggleChannelAction), 2);
            } else {
               toggleChannelAction.invoke();
            }
         } else {
            toggleChannelAction.invoke();
         }
      } else {
         toggleChannelAction.invoke();
      }

      return Unit.INSTANCE;
   }
}
