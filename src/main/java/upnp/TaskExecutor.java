/*
 * Defines a minimal executor: submit a Runnable with a boolean result, and shut down.
 */
package upnp;

public interface TaskExecutor {
    boolean execute(Runnable runnable);

    void shutdown();
}
