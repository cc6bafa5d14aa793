/*
 * Runs a task on the calling thread, then posts exactly one callback to the executor. onDone is
 * posted when the task returned normally, and onError receives the caught Throwable when it threw.
 * The task's own return value is discarded.
 */
package tasks;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs a task, then hands its end on through the executor: onDone when the task returned, onError
 * with the throwable when it failed.
 */
public final class ChainedTask implements Runnable {
    public final Function0<?> task;
    public final Executor executor;
    public final Function0<?> onDone;
    public final Function1<Object, ?> onError;

    @SuppressWarnings("unchecked")
    public ChainedTask(Function0<?> task, Executor executor, Function0<?> onDone, Function1<?, ?> onError) {
        this.task = task;
        this.executor = executor;
        this.onDone = onDone;
        // The unchecked cast lets run pass a Throwable to a callback declared for any argument
        // type; a callback expecting some narrower type fails with ClassCastException when
        // invoked.
        this.onError = (Function1<Object, ?>) onError;
    }

    @Override
    public void run() {
        try {
            task.invoke();
        } catch (Throwable t) {
            executor.execute(() -> onError.invoke(t));
            // Returning here keeps onDone from also being posted after a failure.
            return;
        }
        // This sits outside the try, so an exception thrown by execute itself goes to run's caller
        // rather than to onError.
        executor.execute(onDone::invoke);
    }
}
