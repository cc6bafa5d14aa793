/*
 * A one-method contract: anything cached implements flush, and each implementation decides what
 * flushing does.
 */
package app.cache;

/**
 * A cache the application may hold (AppContext.cache); StartJobsTask flushes it when the program
 * comes back to the foreground.
 */
public interface Cache {
    void flush();
}
