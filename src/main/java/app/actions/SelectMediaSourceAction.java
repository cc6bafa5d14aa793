/*
 * Opens a second bottom sheet for picking among the alternative channels that ChannelMenu passes
 * in as sources. The sheet has the select-media-source title and shows the current channel's name
 * as a status line. It adds one item per source whose handler is a MoveChannelAction from the
 * current channel to that source.
 */
package app.actions;

import android.app.Activity;

import java.util.List;

import app.channel.Channel;
import app.player2.BottomSheet;
import app.playback.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class SelectMediaSourceAction extends Lambda implements Function0 {
   public final Activity $activity;
   public final Channel $channel;
   public final Function0<Unit> $onDone;
   /**
    * Already de-duplicated and sorted by ChannelMenu through a TreeSet, so items appear in that
    * order.
    */
   public final List<Channel> $sources;
   public final Function1<Channel, Unit> $onChange;
   public final Function1<BottomSheet, Unit> $onEdit;

   public SelectMediaSourceAction(Channel $channel, List<Channel> $sourcesArg, Activity $activity, Function0<Unit> $onDone, Function1<? super Channel, Unit> $onChange, Function1<? super BottomSheet, Unit> $onEdit) {
      super(0);
      this.$channel = $channel;
      this.$sources = $sourcesArg;
      this.$activity = $activity;
      this.$onDone = $onDone;
      this.$onChange = (Function1<Channel, Unit>) $onChange;
      this.$onEdit = (Function1<BottomSheet, Unit>) $onEdit;
   }

   @Override
   public Object invoke() {
      String selectMediaSourceTitle = AppContext.getInstance().getString(R.string.select_another_media_source);
      BottomSheet sheet = new BottomSheet(selectMediaSourceTitle, new ShowOptionsDialog(this.$channel, this.$activity, this.$onDone, this.$onChange, this.$onEdit), false, 4);
      BottomSheet.addStatus$default(sheet, this.$channel.getDisplayName(), null, 2);

      for (Channel ch : this.$sources) {
         // The toggle state is set for the entry equal to the current channel; if the sources do
         // not contain it, no entry is set.
         BottomSheet.addItem$default(sheet, ch.getDisplayName(), 0, null, 0, new MoveChannelAction(this.$channel, ch, this.$onDone), null, false, false, null, null, null, null, Intrinsics.areEqual(ch, this.$channel), false, null, null, null, null, 258030);
      }

      sheet.show(this.$activity);
      return Unit.INSTANCE;
   }
}
