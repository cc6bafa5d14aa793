/*
 * Callable that redeclares isSuspend, shared as a base by the accessor and setter types.
 */
package reflect;

public interface SuspendCallable<R> extends Callable<R> {

    @Override
    public boolean isSuspend();
}
