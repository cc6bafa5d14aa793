/*
 * Shows a dialog that applies one provider's settings and reports progress in a status area. show
 * calls BaseDialog.show, hides the close button and schedules ApplyProviderTask. That task keeps a
 * single active provider outside live mode, saves the provider, loads its data through
 * ChannelManager.loadEpg and posts a failure or success result. Texts reach the UI through
 * postStatus and showResult, which post runnables to CrashReporter's main handler;
 * PostStatusRunnable finally reveals the close button.
 */
package app.player2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.catalog.ApplySettingsAction;
import app.catalog.ChannelEventBus;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.config.CrashReporter;
import app.media.parse.SingleGroupSource;
import app.playback.AppContext;
import app.playback.CloseClickListener;
import app.playback.MessageHelper;
import app.provider.AnalyticsLogger;
import app.provider.Provider;
import app.provider.ProviderRepository;
import app.settings.Settings;
import app.settings2.AppUi;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

@SuppressLint("SetTextI18n")
public final class ProviderWidget extends BaseDialog {

    public final ProviderRepository.Provider provider;
    public final boolean keepSelected;
    public final Provider host;
    public final Function0<Unit> onDone;

    public TextView statusView;
    public View closeButton;

    /**
     * Bits of i select defaults: bit 2 forces keepSelected to false, bit 4 takes host from
     * provider.typeDefinition and bit 8 sets onDone to null; i = 6 keeps only the passed onDone.
     */
    public ProviderWidget(ProviderRepository.Provider provider, boolean keepSelected, Provider host, Function0 onDone, int i) {
        super(6);
        if ((i & 2) != 0) {
            keepSelected = false;
        }
        if ((i & 4) != 0) {
            host = provider.typeDefinition;
        }
        this.provider = provider;
        this.keepSelected = keepSelected;
        this.host = host;
        this.onDone = (i & 8) != 0 ? null : onDone;
    }

    /**
     * The widget for a list of providers (after a settings restore or on first run): it shows the
     * first; with keepSelected, the load covers every active provider.
     */
    public ProviderWidget(List<ProviderRepository.Provider> providers, boolean keepSelected, Provider host, Function0 onDone, int i) {
        // An empty list fails here with IndexOutOfBoundsException before any field is set.
        this(providers.get(0), keepSelected, host, onDone, i);
    }

    @Override
    public void show(final Activity activity) {
        super.show(activity);
        // The lookups follow super.show(activity); the title is optional, while statusView and
        // closeButton are used without null checks.
        TextView title = (TextView) dialog.findViewById(R.id.apply_provider_widget_title);
        if (title != null) {
            title.setText(provider.name);
        }
        this.statusView = (TextView) dialog.findViewById(R.id.apply_provider_widget_status);
        this.closeButton = dialog.findViewById(R.id.apply_provider_widget_close);
        // The button stays hidden until PostStatusRunnable shows and focuses it after the apply
        // ends.
        closeButton.setVisibility(View.GONE);
        closeButton.setOnClickListener(new CloseClickListener(this));

        // Applies the provider selection and reports the outcome in the status view
        final class ApplyProviderTask extends Lambda<Unit> implements Function0<Unit> {
            ApplyProviderTask() {
                super(0);
            }

            @Override
            public Unit invoke() {
                ProviderRepository repo = ProviderRepository.instance;

                // Both values are read before anything changes: anyProvidersActive gates analytics
                // logging, and wasMarkedActive tells whether this provider was already in the
                // active list.
                boolean anyProvidersActive = repo.hasActiveProviders();
                boolean wasMarkedActive = repo.getProviderList(true).contains(provider);

                // Outside live mode only this provider may stay active: every other entry of
                // getProviderList(true) is switched off, and the only_1_active message appears
                // when at least one entry was.
                if (provider.active && !AppContext.getContext().isLiveMode()) {
                    List<ProviderRepository.Provider> inactiveProviders = new ArrayList<>();
                    for (ProviderRepository.Provider listItem : repo.getProviderList(true)) {
                        if (!Intrinsics.areEqual(listItem, provider)) {
                            inactiveProviders.add(listItem);
                        }
                    }
                    boolean updated = false;
                    for (ProviderRepository.Provider key : inactiveProviders) {
                        key.active = false;
                        updated = true;
                    }
                    if (updated) {
                        MessageHelper.showStringMessage(R.string.only_1_active, AppUi.INSTANCE, activity, null);
                    }
                }

                // The provider is saved with the default preferences before any load is attempted.
                repo.addOrUpdateProvider(provider, Settings.defaults.getPreferences());

                if (!provider.active) {
                    PlaybackManager.prefetchService.removeChannel(provider);
                }

                boolean isLoaded;
                // Loading runs when the provider is active now or was active before; with
                // keepSelected the target is null instead of this provider. StatusPosterAction
                // routes load messages into the status view.
                if (provider.active || wasMarkedActive) {
                    ProviderRepository.Provider targetProvider = !keepSelected ? provider : null;
                    isLoaded = ChannelManager.loadEpg(PlaybackManager.sourceService, false, new StatusPosterAction(ProviderWidget.this), targetProvider, 1);
                    // On a failed load, the live error text is posted and analytics logs a failure
                    // only if no provider was active at the start; the widget then ends with an
                    // error result.
                    if (!isLoaded) {
                        String errorMsg = activity.getString(R.string.settings_provider_select_error_live);
                        ProviderWidget.postStatus(ProviderWidget.this, errorMsg);
                        if (!anyProvidersActive) {
                            AnalyticsLogger.logSetting(host.name, false);
                        }
                        showResult(false);
                        return Unit.INSTANCE;
                    }
                }
                // After a successful load, an active provider gets ApplySettingsAction scheduled
                // with a single-group source. A provider that was not active before also triggers
                // an archive refresh and a login-changed event.
                if (provider.active) {
                    PlaybackManager.currentService.scheduleCallback(10,
                            new ApplySettingsAction(PlaybackManager.prefetchService, new SingleGroupSource(provider)));
                    if (!wasMarkedActive) {
                        PlaybackManager.archiveService.refreshArchive(false);
                        ChannelEventBus.INSTANCE.notifyLoginChanged(provider, true);
                    }
                }
                if (!anyProvidersActive) {
                    AnalyticsLogger.logSetting(host.name, true);
                }
                showResult(true);
                return Unit.INSTANCE;
            }
        }
        // The apply work is scheduled on currentService with the argument 10, and only afterwards
        // is dialog.show called.
        PlaybackManager.currentService.scheduleCallback(10, new ApplyProviderTask());

        dialog.show();
    }

    public final void showResult(boolean success) {
        TextView statusView = this.statusView;
        // Because delay is -1, the runnable goes through post rather than postDelayed.
        long delay = Integer.valueOf(-1).longValue();
        // The status view is held weakly; once it is gone or detached, PostStatusRunnable skips
        // the update.
        WeakReference<TextView> reference = new WeakReference<>(statusView);
        PostStatusRunnable runnable = new PostStatusRunnable(null, reference, null, this, success);
        if (delay <= 0L) {
            CrashReporter.mainHandler.getValue().post(runnable);
        } else {
            CrashReporter.mainHandler.getValue().postDelayed(runnable, delay);
        }
    }

    /**
     * Uses the same posting scheme as showResult, but with StatusMessageRunnable carrying a
     * progress message. It is static so StatusPosterAction and the apply task can call it with a
     * widget.
     */
    public static final void postStatus(ProviderWidget widget, String message) {
        TextView statusView = widget.statusView;
        long delay = Integer.valueOf(-1).longValue();
        WeakReference<TextView> reference = new WeakReference<>(statusView);
        StatusMessageRunnable runnable = new StatusMessageRunnable(null, reference, null, widget, message);
        if (delay <= 0L) {
            CrashReporter.mainHandler.getValue().post(runnable);
        } else {
            CrashReporter.mainHandler.getValue().postDelayed(runnable, delay);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.apply_provider_widget;
    }
}
