/*
 * isActive reads AppContext.instance and its dispatcher on each call; before either is set it
 * answers false rather than throwing.
 */
package app.player;

import app.playback.AppContext;

/** Whether the app is in use: one of its activities is resumed (ContentSyncTask's timed reloads). */
public final class AppState {
    private static final AppState instance = new AppState();

    private AppState() {
    }

    public static AppState getInstance() {
        return instance;
    }

    public boolean isActive() {
        AppContext context = AppContext.instance;
        return context != null && context.dispatcher != null && context.dispatcher.isForeground();
    }
}
