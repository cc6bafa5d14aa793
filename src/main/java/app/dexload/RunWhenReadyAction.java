/*
 * A single shared Runnable whose run calls evictAll on ResponseCache.memoryCache; it holds no
 * state, so running it again just empties the memory cache again.
 */
package app.dexload;

import app.storage.ResponseCache;

/**
 * Queued by AppContext.onCreate on the memory-trim list: when memory runs low it empties the
 * response cache's in-memory entries (the file and key-value stores keep theirs).
 */
public final class RunWhenReadyAction implements Runnable {
    public static final RunWhenReadyAction INSTANCE = new RunWhenReadyAction();

    private RunWhenReadyAction() {
    }

    @Override
    public void run() {
        ResponseCache.memoryCache.evictAll();
    }
}
