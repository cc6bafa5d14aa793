/*
 * Shared Completer callback with no members of its own, reused through INSTANCE.
 */
package app.callback;

import app.async.Completer;

public final class EmptyCallback implements Completer.Callback<Object> {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
