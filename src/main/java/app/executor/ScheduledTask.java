/*
 * Runs one task at a time on the delegate of a DelegatingTaskExecutor and lets another thread wait
 * up to five seconds for a signal. The lock guards currentTask and the signaled flag: submit
 * resets the flag, signal sets it and wakes waiters, and cancelTask drops the task.
 */
package app.executor;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class ScheduledTask {
 public final ReentrantLock lock;
 public final Condition condition;
 public boolean signaled;
 public FutureTask<?> currentTask;

 public static final long AWAIT_TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(5);

 public final DelegatingTaskExecutor executor;
 public final boolean isTaskCancelled() {
  FutureTask task
   = this.currentTask;
  // No current task counts as cancelled, so this is true after cancelTask.
  return task != null ? task.isCancelled() : true;
 }

 public final void signal() {
  ReentrantLock lock
   = this.lock;
  lock.lock();
  try {
   this.signaled = true;
   this.condition.signalAll();
  } finally {
   lock.unlock();
  }


 }

 public final void submit(Runnable task) {
  ReentrantLock lock
   = this.lock;
  lock.lock();
  try {
   // Cleared before the new task starts, so awaitSignal does not see a signal left over from an
   // earlier task.
   this.signaled = false;
   FutureTask futureTask = this.currentTask = new FutureTask(task, null);
   this.executor.delegate.execute(futureTask);
  } finally {
   lock.unlock();
  }

 }

 public final void cancelTask() {
  ReentrantLock lock = this.lock;
  lock.lock();

  try {
   FutureTask task = this.currentTask;
   if (task != null) {
    task.cancel(false);
   }

   this.currentTask = null;
  } finally {
   lock.unlock();
  }

 }

 public final boolean awaitSignal() {
  ReentrantLock lock = this.lock;
  lock.lock();

  boolean result;
  try {
   FutureTask task = this.currentTask;
   // There is nothing to wait for when no task is pending or the task has already finished.
   if (task == null || task.isDone()) {
    return false;
   }

   if (!this.signaled) {
    try {
     // Waits once only; after a timeout or an interrupt the flag is read again.
     this.condition.awaitNanos(AWAIT_TIMEOUT_NANOS);
    } catch (InterruptedException e) {
    }
   }

   result = this.signaled;
  } finally {
   lock.unlock();
  }

  return result;
 }

 public ScheduledTask(DelegatingTaskExecutor executor)  {
  super();
  this.executor = executor;
  this.lock = new ReentrantLock();
  this.condition = this.lock.newCondition();
 }
}
