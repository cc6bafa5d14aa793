/*
 * Adapts an ExecutorService to TaskExecutor and holds it in an AtomicReference, so shutdown
 * detaches it once and later execute calls return false. Shutdown is immediate, or, when
 * awaitShutdown is set, graceful with a bounded wait.
 */
package app.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.logging.ErrorLogger;
import upnp.TaskExecutor;
import upnp.UpnpDefaults;

public final class ExecutorTaskRunner implements TaskExecutor {
 public final boolean awaitShutdown;
 public final AtomicReference<ExecutorService> executorRef;

 public static final long shutdownTimeoutMillis = UpnpDefaults.timeoutMillis;

 public ExecutorTaskRunner(ExecutorService executorService, boolean awaitShutdown) {
  super();
  this.awaitShutdown = awaitShutdown;
  this.executorRef = new AtomicReference<>(executorService);
 }

 @Override
 public void shutdown() {
  // getAndSet(null) lets only the first shutdown call act on the executor; repeated calls find
  // null and do nothing.
  ExecutorService executor = this.executorRef.getAndSet(null);
  if (executor != null) {
   if (!this.awaitShutdown) {
    executor.shutdownNow();
   } else {
    try {
     executor.shutdown();
     // Waits up to UpnpDefaults.timeoutMillis for queued work, then forces termination.
     if (!executor.awaitTermination(shutdownTimeoutMillis, TimeUnit.MILLISECONDS)) {
      executor.shutdownNow();
     }
    } catch (InterruptedException e) {
     executor.shutdownNow();
     ErrorLogger.log(e);
    }
   }

  }
 }

 @Override
 public boolean execute(Runnable runnable)  {
  ExecutorService executor = this.executorRef.get();
  if (executor != null) {
   try {
    executor.execute(runnable);
    return true;
   } catch (RejectedExecutionException e) {
    return false;
   }
  } else {
   return false;
  }
 }

 // Bit 2 of defaultsMask replaces awaitShutdown with its default, false.
 public ExecutorTaskRunner(ExecutorService executorService, boolean awaitShutdown, int defaultsMask) {
  this.awaitShutdown = (defaultsMask & 2) != 0 ? false : awaitShutdown;
  this.executorRef = new AtomicReference<>(executorService);
 }
}
