package app.catalog;

import app.collections.LambdaBase;
import app.functions.Function0;
import app.lang.Unit;
import app.provider.ProviderRepository.Provider;

/**
 * Queued call to onEnable, sent when a provider reports a login.
 */
public final class EnableEventTask extends LambdaBase implements Function0 {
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
