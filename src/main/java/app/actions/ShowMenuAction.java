/*
 * Assigns a number to a channel through the sync service and then reopens the channel menu with
 * the captured activity and callbacks. setNumber runs first, so the rebuilt menu is created after
 * the number change.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.player2.BottomSheet;
import kotlin.Unit;
import app.channel.Channel;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowMenuAction extends Lambda
        implements Function0 {
   @Override
   public final Object invoke() {
      // position is passed on unchanged; this class checks no range, so for example position 5
      // becomes setNumber(channel, 5).
      PlaybackManager.
      syncService.setNumber(field, position);
      ChannelMenu.instance.buildMenu(field,
         activity, onDismiss, onSelect, onDetail);
      return Unit.INSTANCE;
   }
   public ShowMenuAction(Channel channel, int position,
            Activity activity, Function0<Unit> onDismiss, Function1<? super Channel, Unit> onSelect,
            Function1<? super BottomSheet, Unit> onDetail) {
      super(0);
      this.field = channel;
      this.position = position;
      this.activity = activity;
      this.onDismiss = onDismiss;
      this.onSelect = (Function1<Channel, Unit>) onSelect;
      this.onDetail = (Function1<BottomSheet, Unit>) onDetail;
   }
   public final Channel field;
   public final int position;
   public final Activity activity;
   public final Function0<Unit> onDismiss;
   public final Function1<Channel, Unit> onSelect;
   public final Function1<BottomSheet, Unit> onDetail;
}
