/*
 * Wraps another TaskExecutor and forwards shutdown and execute to it unchanged. The delegate is
 * public, so callers such as ScheduledTask can reach it directly.
 */
package app.executor;

import upnp.TaskExecutor;

public final class DelegatingTaskExecutor implements TaskExecutor {
    public final TaskExecutor delegate;

    public DelegatingTaskExecutor(TaskExecutor delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public boolean execute(Runnable runnable) {
        return this.delegate.execute(runnable);
    }
}
