/*
 * Menu action that resets the channel's source by calling liveService.setSource with null;
 * ChannelMenu offers it only when the channel's source type is 4.
 */
package app.actions;

import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UseInternalSourceAction extends Lambda implements Function0 {
   public final Channel $channel;

   public UseInternalSourceAction(Channel $channel) {
      super(0);
      this.$channel = $channel;
   }

   @Override
   public Object invoke() {
      PlaybackManager.liveService.setSource(this.$channel, null);
      return Unit.INSTANCE;
   }
}
