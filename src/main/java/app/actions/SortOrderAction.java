/*
 * Appends the rearrange entry to the channel menu sheet being built. ChannelMenu creates this
 * action only when an onChange callback exists and runs it through the editing gate.
 */
package app.actions;

import app.channel.Channel;
import app.player2.BottomSheet;
import app.playback.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class SortOrderAction extends Lambda implements Function0 {
   public final BottomSheet $sheet;
   public final Function1<Channel, Unit> $onChange;
   public final Channel $channel;

   public SortOrderAction(BottomSheet $sheet, Function1<? super Channel, Unit> $onChange, Channel $channel) {
      super(0);
      this.$sheet = $sheet;
      this.$onChange = (Function1<Channel, Unit>) $onChange;
      this.$channel = $channel;
   }

   @Override
   public Object invoke() {
      String selectSortOrderTitle = AppContext.getInstance().getString(R.string.select_sort_order);
      net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.F1;
      // The item's handler is an InvokeWithArgAction carrying onChange and this channel; its text
      // is the rearrange label with the sort-order prompt as extra text.
      BottomSheet.addItem$default(this.$sheet, null, R.string.pos_rearrange, selectSortOrderTitle, 0, new InvokeWithArgAction(this.$onChange, this.$channel), null, false, true, null, icon, null, null, null, false, null, null, null, null, 261481);
      return Unit.INSTANCE;
   }
}
