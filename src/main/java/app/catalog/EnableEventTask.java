/*
 * Defers one provider-enabled notification: when invoked, it calls its listener's onEnable with
 * the stored provider and returns Unit. ChannelEventBus.notifyLoginChanged creates it when
 * loggedIn is true.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.provider.ProviderRepository.Provider;

public final class EnableEventTask extends Lambda implements Function0 {
   public final ChannelEventBus.ChannelListener listener;
   public final Provider provider;

   @Override
   public Object invoke() {
      this.listener.onEnable(this.provider);
      return Unit.INSTANCE;
   }

   public EnableEventTask(ChannelEventBus.ChannelListener listener, Provider provider) {
      super(0);
      this.listener = listener;
      this.provider = provider;
   }
}
