/*
 * Reopens the channel menu for a channel when invoked, forwarding the captured activity and the
 * dismiss, select and detail callbacks unchanged to ChannelMenu.instance.buildMenu; it changes no
 * state itself.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.player2.BottomSheet;
import kotlin.Unit;
import app.channel.Channel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ShowDetailsAction extends Lambda
        implements Function0 {
   @Override
   public final Object invoke() {
      ChannelMenu.instance.buildMenu(field,
         activity, onDismiss, onSelect, onDetail);
      return Unit.INSTANCE;
   }
   public ShowDetailsAction(Channel channel, Activity
            activity, Function0<Unit> onDismiss, Function1<? super Channel, Unit> onSelect,
            Function1<? super BottomSheet, Unit> onDetail) {
      super(0);
      field = channel;
      this.activity = activity;
      this.onDismiss = onDismiss;
      // Both casts narrow wildcard callback types to the exact types the fields hold; a function
      // accepting a supertype of Channel or BottomSheet accepts those types too.
      this.onSelect = (Function1<Channel, Unit>) onSelect;
      this.onDetail = (Function1<BottomSheet, Unit>) onDetail;
   }
   public final Channel field;
   public final Activity activity;
   public final Function0<Unit> onDismiss;
   public final Function1<Channel, Unit> onSelect;
   public final Function1<BottomSheet, Unit> onDetail;
}
