/*
 * Handles a provider according to its active flag. An active provider gets a refresh scheduled
 * through CrashReporter with zero delay. An inactive one is marked active and then shown in a
 * ProviderWidget, whose callback refreshes the screen's cache.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.player2.ProviderWidget;
import app.provider.ProviderRepository;

public final class ShowUpgradeAction extends Lambda implements Function0 {

    public final ProviderRepository.Provider state;

    public final Activity activity;

    public final ProvidersScreen screen;

    public ShowUpgradeAction(ProviderRepository.Provider state, Activity activity, ProvidersScreen providersScreen) {
        super(0);
        this.state = state;
        this.activity = activity;
        this.screen = providersScreen;
    }

    @Override
    public Object invoke() {
        ProviderRepository.Provider state = this.state;
        boolean opened = state.active;
        if (opened) {
            CrashReporter.schedule(CrashReporter.instance, 0L, new PostDelayedRefreshAction(state, this.screen), 1);
        } else if (!opened) {
            // The provider is marked active before the widget opens, so running this action again
            // takes the refresh branch instead of opening a second widget.
            state.active = true;
            new ProviderWidget(state, false, null, new RefreshCacheAction(this.screen), 6).show(this.activity);
        }
        return Unit.INSTANCE;
    }
}
