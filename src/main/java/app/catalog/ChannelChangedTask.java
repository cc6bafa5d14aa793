/*
 * Defers one channel-updated notification: when invoked, it calls its listener's onChannelChanged
 * with the stored channel and returns Unit. ChannelEventBus.notifyChannelUpdated builds one per
 * listener and schedules it.
 */
package app.catalog;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ChannelChangedTask extends Lambda implements Function0 {
   public final ChannelEventBus.ChannelListener listener;
   public final Channel channel;

   @Override
   public Object invoke() {
      this.listener.onChannelChanged(this.channel);
      return Unit.INSTANCE;
   }

   public ChannelChangedTask(ChannelEventBus.ChannelListener listener, Channel channel) {
      super(0);
      this.listener = listener;
      this.channel = channel;
   }
}
