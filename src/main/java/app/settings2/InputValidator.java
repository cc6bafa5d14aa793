/*
 * Holds no checks or state of its own; the private constructor leaves INSTANCE as its one object.
 */
package app.settings2;

/** Checks of typed input; the callers keep only the shared instance and check the host themselves. */
public final class InputValidator {
    public static final InputValidator INSTANCE = new InputValidator();

    private InputValidator() {
    }
}
