/*
 * prepare hands its three values, in the same order, to u4.ThreadLauncher.launch and returns
 * nothing.
 */
package app.tasks;

/**
 * Resolves three of the program's encoded strings ahead of their use (the portal guide sync); the
 * string stand-in returns tokens, nothing else happens here (as u4.ThreadLauncher).
 */
public final class ThreadLauncher {
    private ThreadLauncher() {
    }

    public static void prepare(long first, long second, long third) {
        u4.ThreadLauncher.launch(first, second, third);
    }
}
