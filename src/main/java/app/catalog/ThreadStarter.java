/*
 * Runnable that starts CrashTask on a new thread; PlaybackManager.scheduleStart schedules it on
 * the pool.
 */
package app.catalog;

public final class ThreadStarter implements Runnable {
    public static final ThreadStarter INSTANCE = new ThreadStarter();

    @Override
    public final void run() {
        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        new Thread(CrashTask.INSTANCE).start();
    }
}
