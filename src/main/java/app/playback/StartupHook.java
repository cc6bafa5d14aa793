/*
 * The constructor sets the start time only while it is still 0, so creating the hook again keeps
 * the first recorded time.
 */
package app.playback;

/**
 * Created once in AppContext.onCreate, after the providers are registered: records the start time
 * the state holder keeps, so later checks measure from the application start.
 */
public final class StartupHook {
    public StartupHook() {
        if (AppState.startTime == 0L) {
            AppState.startTime = System.currentTimeMillis();
        }
    }
}
