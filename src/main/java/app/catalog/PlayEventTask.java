/*
 * Defers one play notification: when invoked, it calls its listener's onPlay with the stored
 * channel and program, which may be null, and returns Unit.
 */
package app.catalog;

import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PlayEventTask extends Lambda implements Function0 {
   public final ChannelEventBus.ChannelListener listener;
   public final Channel channel;
   public final Program program;

   @Override
   public Object invoke() {
      this.listener.onPlay(this.channel, this.program);
      return Unit.INSTANCE;
   }

   public PlayEventTask(ChannelEventBus.ChannelListener listener, Channel channel, Program program) {
      super(0);
      this.listener = listener;
      this.channel = channel;
      this.program = program;
   }
}
