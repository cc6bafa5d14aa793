/*
 * STAND-IN for the completion handle of Google Play services' Tasks API (TaskCompletionSource),
 * which the Cast client code (app.cast.TaskWrapper) completes after its binder calls; Play services
 * is not served here. It only keeps the result it is given.
 */
package tasks;

public class TaskCompletion {
    private Object result;
    private boolean complete;

    public synchronized void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }
}
