/*
 * Defers one event notification: when invoked, it passes the stored BaseActivity to its listener's
 * onEvent and returns Unit.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.launcher.BaseActivity;

public final class ChannelEventNotify extends Lambda implements Function0 {
   public final ChannelEventBus.ChannelListener listener;
   public final BaseActivity event;

   @Override
   public Object invoke() {
      this.listener.onEvent(this.event);
      return Unit.INSTANCE;
   }

   public ChannelEventNotify(ChannelEventBus.ChannelListener listener, BaseActivity event) {
      super(0);
      this.listener = listener;
      this.event = event;
   }
}
