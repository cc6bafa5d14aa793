/*
 * Single-method contract that receives a Runnable to dispatch; implementations decide where it
 * runs.
 */
package app.config;

public interface TaskDispatcher {
    void dispatch(Runnable task);
}
