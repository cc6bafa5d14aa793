/*
 * Defers one provider-disabled notification: when invoked, it calls its listener's onDisable with
 * the stored provider and returns Unit. ChannelEventBus.notifyLoginChanged creates it when
 * loggedIn is false.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.provider.ProviderRepository.Provider;

public final class DisableEventTask extends Lambda implements Function0 {
   public final ChannelEventBus.ChannelListener listener;
   public final Provider provider;

   @Override
   public Object invoke() {
      this.listener.onDisable(this.provider);
      return Unit.INSTANCE;
   }

   public DisableEventTask(ChannelEventBus.ChannelListener listener, Provider provider) {
      super(0);
      this.listener = listener;
      this.provider = provider;
   }
}
