/*
 * Clears a channel's stored logo file name and its "if" extra, cancels the sync service's pending
 * state-save job, then rebuilds the channel menu with the same activity and callbacks. The
 * clearing steps run before buildMenu, so the rebuilt menu is created after the channel's state
 * has changed.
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

/**
 * Clears the channel's stored file name and reopens the channel menu
 */
public final class HideItemAction extends Lambda
        implements Function0 {
   @Override
   public final Object invoke() {
      Channel
      item = channel;
      // getState returns the channel's metadata object; logoFile is the same field
      // SetNameFromFileAction fills with a file's name.
      PlaybackManager.syncService.getState(item).logoFile = null;
      PlaybackManager.syncService.saveStatesJob.cancel();
      item.setExtra("if", null);
      ChannelMenu.instance.buildMenu(item,
         activity, onDismiss, onSelect, onDetail);
      return Unit.INSTANCE;
   }
   public HideItemAction(Channel channel, Activity
            activity, Function0<Unit> onDismiss, Function1<? super Channel, Unit> onSelect,
            Function1<? super BottomSheet, Unit> onDetail) {
      super(0);
      this.channel = channel;
      this.activity = activity;
      this.onDismiss = onDismiss;
      this.onSelect = (Function1<Channel, Unit>) onSelect;
      this.onDetail = (Function1<BottomSheet, Unit>) onDetail;
   }
   public final Channel channel;
   public final Activity activity;
   public final Function0<Unit> onDismiss;
   public final Function1<Channel, Unit> onSelect;
   public final Function1<BottomSheet, Unit> onDetail;
}
