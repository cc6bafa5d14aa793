/*
 * Namespace with a private constructor, so it cannot be instantiated from outside; it only nests
 * the Callback marker interface.
 */
package app.async;

/**
 * Holder of the callback type that EmptyCallback implements; a callback has no required members.
 */
public final class Completer {
    private Completer() {
    }

    /** A completion callback for a value of type T. */
    public interface Callback<T> {
    }
}
