/*
 * Adds the restrict-access entry to the channel menu sheet being built instead of opening a
 * screen. ChannelMenu creates it and either invokes it directly or hands it to the permission
 * request in a ProceedAction. Each run appends one item whose handler is a ChannelOptionsMenu
 * built from the captured channel, activity and callbacks.
 */
package app.actions;

import android.app.Activity;

import app.channel.Channel;
import app.player2.BottomSheet;
import app.playback.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class RestrictAccessAction extends Lambda implements Function0 {
   /**
    * Sheet owned by ChannelMenu; every invoke appends to it, so running this action twice would
    * list the entry twice.
    */
   public final BottomSheet $sheet;
   public final Channel $channel;
   public final Activity $activity;
   public final Function0<Unit> $onDone;
   public final Function1<Channel, Unit> $onChange;
   public final Function1<BottomSheet, Unit> $onEdit;

   public RestrictAccessAction(BottomSheet $sheet, Channel $channel, Activity $activity, Function0<Unit> $onDone, Function1<? super Channel, Unit> $onChange, Function1<? super BottomSheet, Unit> $onEdit) {
      super(0);
      this.$sheet = $sheet;
      this.$channel = $channel;
      this.$activity = $activity;
      this.$onDone = $onDone;
      this.$onChange = (Function1<Channel, Unit>) $onChange;
      this.$onEdit = (Function1<BottomSheet, Unit>) $onEdit;
   }

   @Override
   public Object invoke() {
      String channelManRestrictAccessTitle = AppContext.getInstance().getString(R.string.ch_man_restrict_access);
      // The item shows the restrict-access title with the hide description as its extra text and
      // icon z2.
      String channelManRestrictAccessDescription = AppContext.getInstance().getString(R.string.channel_more_hide_desc);
      net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.z2;
      BottomSheet.addItem$default(this.$sheet, channelManRestrictAccessTitle, 0, channelManRestrictAccessDescription, 0, new ChannelOptionsMenu(this.$channel, this.$activity, this.$onDone, this.$onChange, this.$onEdit), null, false, false, null, icon, null, null, null, false, null, null, null, null, 261610);
      return Unit.INSTANCE;
   }
}
