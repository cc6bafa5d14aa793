/*
 * Menu action for changing a channel's number, guarded by the editing restriction. invoke builds a
 * ShowChangeNumberDialog from the captured activity, number, channel and three callbacks. It runs
 * the dialog at once unless three checks all hold: the restrictEditing setting is on, the app
 * context reports locked, and PermissionRequester says permission is needed.
 */
package app.actions;

import android.app.Activity;

import app.catalog.PermissionRequester;
import app.channel.Channel;
import app.player2.BottomSheet;
import app.playback.AppContext;
import app.settings.Settings;
import app.settings2.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ChangeNumberAction extends Lambda implements Function0 {
   public final Activity $activity;
   /**
    * Effective number computed by ChannelMenu through getEffectiveNumber; it may be 0 or less and
    * is passed to the dialog unchanged.
    */
   public final int $chNumber;
   public final Channel $channel;
   public final Function0<Unit> $onDone;
   public final Function1<Channel, Unit> $onChange;
   public final Function1<BottomSheet, Unit> $onEdit;

   public ChangeNumberAction(Activity $activity, int $chNumber, Channel $channel, Function0<Unit> $onDone, Function1<? super Channel, Unit> $onChange, Function1<? super BottomSheet, Unit> $onEdit) {
      super(0);
      this.$activity = $activity;
      this.$chNumber = $chNumber;
      this.$channel = $channel;
      this.$onDone = $onDone;
      this.$onChange = (Function1<Channel, Unit>) $onChange;
      this.$onEdit = (Function1<BottomSheet, Unit>) $onEdit;
   }

   @Override
   public Object invoke() {
      ShowChangeNumberDialog changeNum = new ShowChangeNumberDialog(this.$chNumber, this.$activity, this.$channel, this.$onDone, this.$onChange, this.$onEdit);
      // Only when every nested check passes is the restricted-editing message shown and the dialog
      // handed to requestPermission$default inside a ProceedAction; each other branch invokes the
      // dialog directly.
      if (Settings.getBoolean$default(Settings.restrictEditing, false, 1, null)) {
         if (AppContext.getInstance().isLocked()) {
            PermissionRequester requester = PermissionRequester.INSTANCE;
            if (requester.needsPermission()) {
               AppUi.INSTANCE.showMessage(this.$activity, AppContext.getInstance().getString(R.string.editing_is_restricted), null);
               PermissionRequester.requestPermission$default(requester, this.$activity, false, new ProceedAction(changeNum), 2);
            } else {
               changeNum.invoke();
            }
         } else {
            changeNum.invoke();
         }
      } else {
         changeNum.invoke();
      }

      return Unit.INSTANCE;
   }
}
