/*
 * Menu action behind the EPG entry. invoke builds a MapChannelAction for the captured channel,
 * activity and callbacks, then applies the editing gate. With restrictEditing on, the app locked
 * and PermissionRequester reporting that permission is needed, it shows the restricted-editing
 * message and passes the action to requestPermission$default wrapped in ProceedAction. In every
 * other case it invokes the action at once.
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

public final class EpgAction extends Lambda implements Function0 {
   public final Activity $activity;
   public final Channel $channel;
   public final Function0<Unit> $onDone;
   public final Function1<Channel, Unit> $onChange;
   public final Function1<BottomSheet, Unit> $onEdit;

   public EpgAction(Activity $activity, Channel $channel, Function0<Unit> $onDone, Function1<? super Channel, Unit> $onChange, Function1<? super BottomSheet, Unit> $onEdit) {
      super(0);
      this.$activity = $activity;
      this.$channel = $channel;
      this.$onDone = $onDone;
      this.$onChange = (Function1<Channel, Unit>) $onChange;
      this.$onEdit = (Function1<BottomSheet, Unit>) $onEdit;
   }

   @Override
   public Object invoke() {
      // The action is built before the gate so one instance serves both the direct call and the
      // permission path.
      MapChannelAction action = new MapChannelAction(this.$channel, this.$activity, this.$onDone, this.$onChange, this.$onEdit);
      if (Settings.getBoolean$default(Settings.restrictEditing, false, 1, null)) {
         if (AppContext.getInstance().isLocked()) {
            PermissionRequester requester = PermissionRequester.INSTANCE;
            if (requester.needsPermission()) {
               AppUi.INSTANCE.showMessage(this.$activity, AppContext.getInstance().getString(R.string.editing_is_restricted), null);
               PermissionRequester.requestPermission$default(requester, this.$activity, false, new ProceedAction(action), 2);
            } else {
               action.invoke();
            }
         } else {
            action.invoke();
         }
      } else {
         action.invoke();
      }

      return Unit.INSTANCE;
   }
}
