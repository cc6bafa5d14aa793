/*
 * Configures a bottom-sheet item for a channel by reading the channel's hide flag from the sync
 * service at the moment the item is processed.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.player2.BottomSheet;
import kotlin.Unit;
import app.channel.Channel;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function1;

/**
 * Sets the menu item's toggle unless the channel is marked hidden
 */
public final class ToggleSelectionAction extends Lambda
        implements Function1 {
   @Override
   public final Object invoke(Object obj) {
      BottomSheet.Item
      entry = (BottomSheet.Item) obj;
      // A null hide value counts as not hidden, so the toggle is on unless hide is exactly TRUE.
      entry.setToggle(!Intrinsics.areEqual(PlaybackManager.syncService.getState(field).hide,
               Boolean.TRUE));
      return Unit.INSTANCE;
   }
   public ToggleSelectionAction(Channel channel) {
      super(1);
      field = channel;
   }
   public final Channel field;
}
