/*
 * Handler for the rename entry, which ChannelMenu adds only when menuLevel is above 0. It builds a
 * RenameEntryAction from the channel, activity and onDone callback and sends it through the shared
 * editing gate. Restricted editing, a locked app and a needed permission lead to the message and a
 * permission request holding the rename in a ProceedAction; any other combination renames straight
 * away.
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

public final class RenameAction extends Lambda implements Function0 {
   public final Activity $activity;
   public final Channel $channel;
   /**
    * May be null when the menu was built without it; it is only passed on here, never called.
    */
   public final Function0<Unit> $onDone;

   public RenameAction(Activity $activity, Channel $channel, Function0<Unit> $onDone) {
      super(0);
      this.$activity = $activity;
      this.$channel = $channel;
      this.$onDone = $onDone;
   }

   @Override
   public Object invoke() {
      RenameEntryAction rename = new RenameEntryAction(this.$channel, this.$activity, this.$onDone);
      if (Settings.getBoolean$default(Settings.restrictEditing, false, 1, null)) {
         if (AppContext.getInstance().isLocked()) {
            PermissionRequester requester = PermissionRequester.INSTANCE;
            if (requester.needsPermission()) {
               AppUi.INSTANCE.showMessage(this.$activity, AppContext.getInstance().getString(R.string.editing_is_restricted), null);
               PermissionRequester.requestPermission$default(requester, this.$activity, false, new ProceedAction(rename), 2);
            } else {
               rename.invoke();
            }
         } else {
            rename.invoke();
         }
      } else {
         rename.invoke();
      }

      return Unit.INSTANCE;
   }
}
