/*
 * Keeps at most one screen waiting to open in the home screen and tries it again on
 * CrashReporter's main handler until RunAndCallbackTask lets it through or the tries run out.
 * deferred and tries are shared by deferOpen, openFragment and cancelDeferred: opening or
 * cancelling resets both, which turns any retry already posted into a no-op.
 */
package studio.daldefen.ottnavigator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.config.CrashReporter;
import app.playback.RunAndCallbackTask;
import app.player2.DescriptionPanel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Opens the section screens inside the home screen. A screen whose data is not ready yet (its
 * check says no) waits and is tried again; the latest request wins.
 */
public final class MainScreen {
    /** The screen host of the home screen that is showing, or null. */
    public static MainScreen instance;

    /** How long a deferred screen waits before it is tried again, and how often. */
    static final long RETRY_MS = 500L;
    static final int MAX_TRIES = 120;

    public final MainFragment fragment;
    private Fragment deferred;
    private int tries;

    public MainScreen(MainFragment fragment) {
        this.fragment = fragment;
    }

    /** The lifecycle the home screen's views live in. */
    public final LifecycleOwner getHost() {
        // getViewLifecycleOwner throws while the fragment has no view, so the fragment itself
        // serves as the lifecycle owner until then.
        return fragment.getView() != null ? fragment.getViewLifecycleOwner() : fragment;
    }

    public final void openFragment(Fragment target) {
        deferred = null;
        tries = 0;
        fragment.showContent(target);
    }

    /**
     * Keeps the screen back until it may open: it is tried again after RETRY_MS, for at most
     * MAX_TRIES times, unless another screen was asked for meanwhile.
     */
    public final void deferOpen(Fragment target, boolean forced, Function0<?> check, DescriptionPanel panel) {
        // A new target restarts the count, while the same target asking again keeps counting.
        if (deferred != target) {
            tries = 0;
        }
        deferred = target;
        // With 500 ms and 120 tries a screen waits at most about 60 s (120 × 500 ms) before it is
        // dropped.
        if (++tries > MAX_TRIES) {
            deferred = null;
            return;
        }
        ObjectRef<DescriptionPanel> holder = new ObjectRef<>();
        holder.element = panel;
        // The lambda keeps target, so comparing it with deferred by identity tells whether this
        // retry is still the latest request.
        CrashReporter.mainHandler.getValue().postDelayed(() -> {
            // Skipped when another screen was asked for, or the home screen has gone.
            if (deferred == target && fragment.isAdded()) {
                new RunAndCallbackTask(forced, this, target, check, holder).run();
            }
        }, RETRY_MS);
    }

    /** Forgets a screen that waits to open. */
    public final void cancelDeferred() {
        deferred = null;
        tries = 0;
    }
}
