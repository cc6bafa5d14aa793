/*
 * Per-channel action that looks up the channel's metadata from the sync service and, unless it is
 * marked restricted, updates it with SetFavoriteFlagAction(true, channel). One stateless INSTANCE
 * is shared.
 */
package app.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Unit;
import app.channel.Channel;
import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function1;

/**
 * Sets the favorite flag on the channel's state unless it is restricted
 */
public final class SetWatchedPredicate extends Lambda
        implements Function1 {
   @Override
   public final Object invoke(Object obj) {
      Channel
      ch = (Channel) obj;
      StringDecoder.decode(-185390311389596L);
      ChannelMeta
      state = PlaybackManager.
               syncService.getState(ch);
      // areEqual treats a null restricted value as not restricted, so only an explicit TRUE skips
      // the update.
      if (!Intrinsics.areEqual(state.restricted, Boolean.TRUE)) {
         state.update(new SetFavoriteFlagAction(true, ch));
      }
      return Unit.INSTANCE;
   }
   public SetWatchedPredicate() {
      super(1);
   }
   public static final SetWatchedPredicate
      INSTANCE = new SetWatchedPredicate();
}
