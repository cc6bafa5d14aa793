/*
 * handler is volatile and null until registered; reads on any thread see the registered value.
 */
package scheduler;

import handlers.AppHandler;

/**
 * Holds the application's handler, which AppContext.onCreate registers once.
 */
public final class HandlerRegistry {
    public static volatile AppHandler handler;

    private HandlerRegistry() {
    }
}
