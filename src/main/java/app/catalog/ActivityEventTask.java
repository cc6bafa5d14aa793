/*
 * Defers one activity notification: when invoked, it passes the stored activity to its listener's
 * onActivity and returns Unit. ChannelEventBus.notifyActivity builds one per registered listener
 * and hands it to PlaybackManager.scheduleCallback.
 */
package app.catalog;

import android.app.Activity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActivityEventTask extends Lambda implements Function0 {
   public final ChannelEventBus.ChannelListener listener;
   public final Activity activity;

   @Override
   public Object invoke() {
      this.listener.onActivity(this.activity);
      return Unit.INSTANCE;
   }

   public ActivityEventTask(ChannelEventBus.ChannelListener listener, Activity activity) {
      super(0);
      this.listener = listener;
      this.activity = activity;
   }
}
