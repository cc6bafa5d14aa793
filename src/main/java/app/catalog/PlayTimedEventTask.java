/*
 * Defers one timed-play notification: when invoked, it calls its listener's onPlayTimed with the
 * channel, program and position and returns Unit. ChannelEventBus.notifyPlayback creates it only
 * after checking that program and position are non-null.
 */
package app.catalog;

import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PlayTimedEventTask extends Lambda implements Function0 {
   public final ChannelEventBus.ChannelListener listener;
   public final Channel channel;
   public final Program program;
   public final Long time;

   @Override
   public Object invoke() {
      // The boxed time is unboxed here, so it must not be null when the task runs.
      this.listener.onPlayTimed(this.channel, this.program, ((Number)this.time).longValue());
      return Unit.INSTANCE;
   }

   public PlayTimedEventTask(ChannelEventBus.ChannelListener listener, Channel channel, Program program, Long time) {
      super(0);
      this.listener = listener;
      this.channel = channel;
      this.program = program;
      this.time = time;
   }
}
