/*
 * Disables a provider and saves it, schedules RemoveChannelAction for it through CrashReporter
 * with a zero delay, and then posts a crash-guarded providers list refresh to the main thread.
 * Saving happens before removal is scheduled, and the refresh is queued last.
 */
package app.actions;

import android.os.Handler;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.settings.Settings;
import kotlin.Lazy;
import kotlin.Unit;
import app.provider.ProviderRepository;
import kotlin.jvm.functions.Function0;

/**
 * Deactivates the provider, saves it, schedules its removal action and posts a list refresh
 */
public final class PostDelayedRefreshAction extends Lambda
        implements Function0 {
   @Override
   public final Object invoke() {
      ProviderRepository.Provider
      target = provider;
      target.active = false;
      ProviderRepository.instance.
      addOrUpdateProvider(target,
         Settings.SettingsDefaults.
         preferences());
      CrashReporter.schedule(CrashReporter.instance, 0L, new RemoveChannelAction(provider), 1);
      ProvidersScreen screen = refresher;
      // The delay is fixed at -1, so the check below takes the plain post branch and the refresh
      // is queued on the main handler without delay.
      long delay = Integer.valueOf(-1).longValue();
      SafeRunnable2 task = new SafeRunnable2(null, null, null, screen);
      // Non-positive delays post immediately
      if (delay <= 0L) {
         ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
      } else {
         ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
      }
      return Unit.INSTANCE;
   }
   public PostDelayedRefreshAction(ProviderRepository.Provider provider,
            ProvidersScreen viewModel) {
      super(0);
      this.provider = provider;
      this.refresher = viewModel;
   }
   public final ProviderRepository.Provider provider;
   public final ProvidersScreen refresher;
}
