/*
 * A runnable that opens a fragment on the main screen, either at once or through
 * MainScreen.deferOpen. When force is set and no provider session reports archive support, it
 * defers with the flag true. Otherwise the callback acts as a gate: if it is null or returns true,
 * the fragment opens now after the description panel in onDone is asked to refresh; if it returns
 * false, the open is deferred with the flag false.
 */
package app.playback;

import java.util.Objects;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function0;
import app.player2.DescriptionPanel;
import app.provider.ChannelSource;
import app.provider.ProviderRepository;
import studio.daldefen.ottnavigator.MainScreen;

public final class RunAndCallbackTask implements Runnable {
    public final boolean force;
    public final MainScreen activity;
    public final Fragment fragment;
    public final Function0 callback;
    /**
     * A shared mutable holder whose element is read when run executes, not at construction, so a
     * panel stored later is still seen.
     */
    public final ObjectRef onDone;

    @Override // java.lang.Runnable
    public final void run() {
        boolean hasArchive;
        boolean forced = this.force;
        MainScreen screen = this.activity;
        Fragment targetFragment = this.fragment;
        Function0 function0 = this.callback;
        ObjectRef holder = this.onDone;
        MainScreen instance = MainScreen.instance;
        if (forced) {
            hasArchive = false;
            // Scans providers in order and stops at the first session with archive. With no
            // providers, hasArchive stays false and the open is deferred.
            for (ProviderRepository.Provider provider : ProviderRepository.instance.getProviderList(true)) {
                ChannelSource channelSource = provider.session;
                // A provider without a session throws NullPointerException here, and the scan
                // stops.
                Objects.requireNonNull(channelSource);
                hasArchive = channelSource.hasArchive();
                if (hasArchive) {
                    hasArchive = true;
                    break;
                }
            }
            if (!hasArchive) {
                screen.deferOpen(targetFragment, true, function0, (DescriptionPanel) holder.element);
                return;
            }
        }
        // The callback is invoked only on this path; the forced branch passes it on to deferOpen
        // without calling it.
        if (function0 == null || ((Boolean) function0.invoke()).booleanValue()) {
            DescriptionPanel panel = (DescriptionPanel) holder.element;
            if (panel != null) {
                panel.scheduleDescriptionRefresh();
            }
            screen.openFragment(targetFragment);
            return;
        }
        // The gate said no, so the open is deferred with the flag false, unlike the forced case.
        screen.deferOpen(targetFragment, false, function0, (DescriptionPanel) holder.element);
    }

    public RunAndCallbackTask(boolean z, MainScreen screen, Fragment targetFragment, Function0 function0, ObjectRef holder) {
        this.force = z;
        this.activity = screen;
        this.fragment = targetFragment;
        this.callback = function0;
        this.onDone = holder;
    }
}
