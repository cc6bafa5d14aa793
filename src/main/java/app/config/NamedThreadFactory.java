/*
 * Names each new thread exec-N from an atomic counter starting at 1, so names stay distinct even
 * when threads are created concurrently.
 */
package app.config;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCounter = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "exec-" + this.threadCounter.incrementAndGet());
    }
}
