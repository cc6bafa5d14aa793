package studio.daldefen.ottnavigator;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * The test JVM's handler for exceptions that end a background thread (surefire's "listener").
 *
 * Every Robolectric test creates the Application from the manifest, and the unsigned build fails
 * the program's integrity checks, which end in CrashTask throwing on a thread of its own after a
 * delay. App Center's crash handler passes such an exception on to the JVM's default handler and,
 * when there is none, exits the process, which would end the whole test run. With this handler
 * in place the thread still dies as the program has it, and is printed here; the run goes on.
 */
public class BackgroundCrashListener extends RunListener {

    @Override
    public void testRunStarted(Description description) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
                System.err.println("Background thread " + thread.getName() + " ended by " + error);
            });
        }
    }
}
