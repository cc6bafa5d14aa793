/*
 * Singleton facade that re-exports four PlaybackManager services as static fields and forwards
 * scheduling and the native flag to PlaybackManager.
 */
package app.catalog;

import kotlin.jvm.functions.Function0;

/**
 * The playback manager's services under the short names the channel code uses.
 */
public final class AppHolder {
    public static final AppHolder INSTANCE = new AppHolder();
    /**
     * These static finals copy the service references once, when this class initializes, so they
     * keep the services PlaybackManager held at that moment.
     */
    public static final ChannelCache metaStore = PlaybackManager.syncService;
    public static final StartupTask prefs = PlaybackManager.liveService;
    public static final ChannelManager channels = PlaybackManager.sourceService;
    public static final ProgramLoader epg = PlaybackManager.archiveService;

    private AppHolder() {
    }

    /** Runs the task on the shared executor after the delay. */
    public final void enqueue(int delay, Function0<?> task) {
        // The delay and the task are passed on unchanged; PlaybackManager.scheduleCallback decides
        // the unit and the thread.
        PlaybackManager.scheduleCallback(delay, task);
    }

    /** Raised by the integrity checks; see PlaybackManager.setNativeEnabled. */
    public final void setFlag(boolean enabled) {
        PlaybackManager.INSTANCE.setNativeEnabled(enabled);
    }
}
