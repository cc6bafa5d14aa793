/*
 * Removes a provider through the repository using the shared preferences and, if removal succeeds
 * and the provider was active, schedules a ProviderSaveAction for it. In every case it then posts
 * a RouteRefreshTask for the providers screen to the main-thread handler.
 */
package app.actions;

import android.os.Handler;

import app.config.CrashReporter;
import app.provider.ProviderRepository;
import app.settings.Settings;

public final class ScheduleRefreshTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ProviderRepository.Provider session;
    public final ProvidersScreen target;

    public ScheduleRefreshTask(ProviderRepository.Provider session, ProvidersScreen target) {
        super(0);
        this.session = session;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // The refresh below runs whether or not removal reports success, so the screen is
        // refreshed either way.
        if (ProviderRepository.INSTANCE.removeProvider(this.session, Settings.SettingsDefaults.getPreferences())) {
            ProviderRepository.Provider provider = this.session;
            if (provider.active) {
                CrashReporter.scheduleTask$default(CrashReporter.INSTANCE, 0L, new ProviderSaveAction(provider), 1);
            }
        }
        // The delay is -1, so the immediate post branch is the one taken.
        long delay = Integer.valueOf(-1).longValue();
        RouteRefreshTask refreshTask = new RouteRefreshTask(null, null, null, this.target);
        // post on the main thread handler, delayed only for a positive delay
        if (delay <= 0L) {
            ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).post(refreshTask);
        } else {
            ((Handler) ((kotlin.Lazy) CrashReporter.mainHandler).getValue()).postDelayed(refreshTask, delay);
        }
        return kotlin.Unit.INSTANCE;
    }
}
