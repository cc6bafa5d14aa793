/*
 * Creates threads named mmupnp- plus the given prefix and a counter that starts at 1, in one fixed
 * group and at a fixed priority. With prefix "io" the threads are mmupnp-io1, mmupnp-io2 and so
 * on, with no separator before the number.
 */
package app.executor;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadGroup threadGroup;
    public final AtomicInteger threadCounter;
    public final String namePrefix;
    public final int priority;

    public NamedThreadFactory(String prefix, int priority) {
        this.priority = priority;
        this.namePrefix = Intrinsics.stringPlus("mmupnp-", prefix);
        this.threadCounter = new AtomicInteger(1);
        SecurityManager securityManager = System.getSecurityManager();
        ThreadGroup group;
        // The group is chosen once, at construction: the security manager's group if it has one,
        // otherwise the constructing thread's group.
        if (securityManager != null) {
            ThreadGroup managerGroup = securityManager.getThreadGroup();
            if (managerGroup != null) {
                group = managerGroup;
            } else {
                group = Thread.currentThread().getThreadGroup();
            }
        } else {
            group = Thread.currentThread().getThreadGroup();
        }


        this.threadGroup = group;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        String name = this.namePrefix + this.threadCounter.getAndIncrement();
        Thread thread = new Thread(this.threadGroup, runnable, name);
        int currentPriority = thread.getPriority();
        // A new thread inherits its creator's priority, so priority is overridden only when it
        // differs.
        if (currentPriority != this.priority) {
            thread.setPriority(this.priority);
        }


        return thread;
    }

}
